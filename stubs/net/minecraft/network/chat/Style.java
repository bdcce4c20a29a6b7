// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.lang.reflect.Type;

public record Style(Integer getColor) {
    public static class Serializer implements JsonDeserializer<Style> {
        @Override
        public Style deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            JsonElement color = json.getAsJsonObject().get("color");
            // Reads only a #-prefixed hex colour; Minecraft's also accepts named colours and other
            // style fields.
            return new Style(color == null ? null : Integer.parseInt(color.getAsString().substring(1), 16));
        }
    }
}
