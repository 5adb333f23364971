/*
 * Jackson deserializer that turns a JSON date into a ZonedDateTime. It accepts either a plain
 * string with an ISO offset or an object with a date field and an optional zone field. An object
 * with a zone is read as local yyyy-MM-dd HH:mm:ss time in that zone. A string, or an object
 * without a zone, must carry its own offset.
 */
package ru.pelvovia.app.client.common.network.converters;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.IOException;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class InstantFromObjectConverter extends StdDeserializer<ZonedDateTime> {
    public InstantFromObjectConverter() {
        super(ZonedDateTime.class);
    }

    @Override
    public ZonedDateTime deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        final JsonNode node = jsonParser.getCodec().readTree(jsonParser);
        final String dateString;
        final ZoneId zone;
        DateTimeFormatter formatter;

        try {
            if (node instanceof TextNode) {
                dateString = node.textValue();
                zone = null;
            } else {
                dateString = node.get("date").asText();
                zone = (node.get("zone") != null) ? ZoneId.of(node.get("zone").asText()) : null;
            }
        } catch (Exception e) {
            return null;
        }

        if (zone != null) {
            String resultString = dateString;

            // A bare yyyy-MM-dd date gets a midnight time appended so the full pattern below
            // accepts it.
            if (dateString.matches("^\\d{4}-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])$")) {
                resultString = String.format("%s 00:00:00", dateString);
            }

            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(zone);

            return ZonedDateTime.from(formatter.parse(resultString));
        }

        formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

        return ZonedDateTime.from(formatter.parse(dateString));
    }
}
