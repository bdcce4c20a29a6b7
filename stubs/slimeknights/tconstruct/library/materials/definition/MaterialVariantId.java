// Stand-in for Tinkers' Construct's MaterialVariantId.
package slimeknights.tconstruct.library.materials.definition;

public record MaterialVariantId(String id) {
    @Override
    public String toString() { return id; }
}
