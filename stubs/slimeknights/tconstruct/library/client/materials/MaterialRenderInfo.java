// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.library.client.materials;

public record MaterialRenderInfo(int vertexColor) {
}
