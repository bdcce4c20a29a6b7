// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.library.materials.definition;

public record MaterialVariant(String id) {
    /** The material's own id: there are no variants here. */
    public MaterialVariant getVariant() { return this; }
    @Override
    public String toString() { return id; }
}
