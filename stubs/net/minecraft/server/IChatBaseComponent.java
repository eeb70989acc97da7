// Stand-in for the Minecraft 1.8 server's chat component: the parsed JSON and its text.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Here this is a class holding the parsed JSON, but in the 1.8 server it is an interface.
 */
public class IChatBaseComponent {
    public final JsonElement json;

    IChatBaseComponent(JsonElement json) { this.json = json; }

    public String getText() {
        return json.isJsonObject() && json.getAsJsonObject().has("text") ? json.getAsJsonObject().get("text").getAsString() : json.getAsString();
    }

    public String toString() { return json.toString(); }

    public static class ChatSerializer {
        public static IChatBaseComponent a(String json) { return new IChatBaseComponent(JsonParser.parseString(json)); }
    }
}
