/*
 * Jackson serializer that writes a ZonedDateTime as an object holding a "date" string and a "zone"
 * id.
 */
package ru.pelvovia.app.client.common.converters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class InstantToObjectConverter extends StdSerializer<ZonedDateTime> {

  public InstantToObjectConverter() {
    super(ZonedDateTime.class);
  }

  private ZoneId getZone() {
    return ZoneId.systemDefault();
  }

  @Override
  public void serialize(ZonedDateTime value, JsonGenerator gen, SerializerProvider provider) throws IOException {
    if (value != null) {
      gen.writeStartObject();
      // Formats the local wall time in the value's own zone, with no offset, so the zone field is
      // needed to recover the instant; seconds are kept and fractions are dropped.
      gen.writeStringField("date", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(value));
      gen.writeStringField("zone", value.getZone().getId());
      gen.writeEndObject();
    }
  }
}
