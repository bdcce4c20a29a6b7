// Stand-in for Tinkers' Construct's MaterialVariant.
package slimeknights.tconstruct.library.materials.definition;

public record MaterialVariant(MaterialVariantId getVariant) {
    @Override
    public String toString() { return getVariant.toString(); }
}
