// Stand-in for Tinkers' Construct: parts and base stats from the shipped JSON.
package slimeknights.tconstruct.library.tools.definition;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public record ToolDefinition(ResourceLocation getId, List<String> getParts, Map<String, Float> getBaseStats) {
    private record Module(String type, List<Map<String, String>> parts, Map<String, Float> stats) {}

    private record Json(List<Module> modules) {}

    /**
     * Reads the JSON off the classpath at once, not on data reload, keeping only part items and
     * base stats.
     */
    public static ToolDefinition create(ResourceLocation id) {
        ToolDefinition definition = new ToolDefinition(id, new ArrayList<>(), new HashMap<>());
        for (Module module : new Gson().fromJson(new InputStreamReader(ToolDefinition.class.getResourceAsStream(
                "/data/" + id.namespace() + "/tinkering/tool_definitions/" + id.path() + ".json")), Json.class).modules()) {
            if (module.type().equals("tconstruct:part_stats")) module.parts().forEach(part -> definition.getParts.add(part.get("item")));
            if (module.type().equals("tconstruct:base_stats")) definition.getBaseStats.putAll(module.stats());
        }
        return definition;
    }
}
