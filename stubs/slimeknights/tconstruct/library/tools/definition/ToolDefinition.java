// Stand-in for Tinkers' Construct's ToolDefinition.
package slimeknights.tconstruct.library.tools.definition;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public record ToolDefinition(ResourceLocation getId, List<String> getParts, Map<String, Float> getBaseStats) {
    public static ToolDefinition create(ResourceLocation id) {
        ToolDefinition definition = new ToolDefinition(id, new ArrayList<>(), new HashMap<>());
        String path = "/data/" + id.namespace() + "/tinkering/tool_definitions/" + id.path() + ".json";
        for (JsonElement module : JsonParser.parseReader(new InputStreamReader(ToolDefinition.class.getResourceAsStream(path)))
                .getAsJsonObject().getAsJsonArray("modules")) {
            JsonObject json = module.getAsJsonObject();
            switch (json.get("type").getAsString()) {
                case "tconstruct:part_stats" -> json.getAsJsonArray("parts")
                        .forEach(part -> definition.getParts.add(part.getAsJsonObject().get("item").getAsString()));
                case "tconstruct:base_stats" -> json.getAsJsonObject("stats").entrySet()
                        .forEach(stat -> definition.getBaseStats.put(stat.getKey(), stat.getValue().getAsFloat()));
                default -> { }
            }
        }
        return definition;
    }
}
