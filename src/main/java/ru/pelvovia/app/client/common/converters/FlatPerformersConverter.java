/*
 * Room converters that store a performer list as a JSON array string through the injected Jackson
 * mapper, turning any failure into an empty result instead of throwing.
 */
package ru.pelvovia.app.client.common.converters;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.common.network.payloads.EntityPerformerResponse;

public class FlatPerformersConverter {
  @Inject
  @Named("providedStdObjectMapper")
  protected ObjectMapper objectMapper;

  public FlatPerformersConverter() {
    // Field injection here sets objectMapper before any conversion can run; without it, both
    // methods would dereference null.
    App.getInstance().getAppComponent().inject(this);
  }

  @TypeConverter
  public String toString(List<EntityPerformerResponse> from) {
    if (from != null) {
      try {
        return objectMapper.writeValueAsString(from);
      } catch (JsonProcessingException e) {
        // A null list or a write error is stored as "[]", never as null.
        return "[]";
      }
    }
    return "[]";
  }

  @TypeConverter
  public List<EntityPerformerResponse> toList(String from) {
    if (from == null || from.isEmpty()) {
      // Returns the immutable empty list, as a parse error below also does.
      return Collections.emptyList();
    }

    try {
      return objectMapper.readValue(from, new TypeReference<List<EntityPerformerResponse>>() {
      });
    } catch (JsonProcessingException e) {
      return Collections.emptyList();
    }
  }
}
