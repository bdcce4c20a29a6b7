// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.library.client.materials;

import java.util.*;
import slimeknights.tconstruct.library.materials.definition.MaterialVariant;

public class MaterialRenderInfoLoader {
    public static final MaterialRenderInfoLoader INSTANCE = new MaterialRenderInfoLoader();
    private final Map<MaterialVariant, MaterialRenderInfo> renderInfos = new LinkedHashMap<>();

    /**
     * Render info here comes only from these calls, not from resource loading.
     */
    public void register(MaterialVariant material, MaterialRenderInfo renderInfo) { renderInfos.put(material, renderInfo); }
    public Set<MaterialVariant> getMaterials() { return renderInfos.keySet(); }
    public Optional<MaterialRenderInfo> getRenderInfo(MaterialVariant id) { return Optional.ofNullable(renderInfos.get(id)); }
}
