// Stand-in for Tinkers' Construct's MaterialRenderInfo.
package slimeknights.tconstruct.library.client.materials;

public record MaterialRenderInfo(int vertexColor) {
}
