/*
 * Jackson deserializer that turns a JSON string into a Date by trying a fixed list of patterns in
 * order and returning the first that parses. If none match, it throws a JsonParseException that
 * quotes the input.
 */
package ru.pelvovia.app.client.features.files.entities.converters;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class MultiDateFromStringConverter extends StdDeserializer<Date> {

    /**
     * The first pattern that accepts the text wins. For example, "02.01.2020, 03:04" fails the
     * first pattern, because '.' follows the year digits where '-' is expected, and then matches
     * the second. DateFormat.parse may stop before the end of the string, so adding or reordering
     * patterns can change which one claims an input.
     */
    private static final SimpleDateFormat[] DATE_FORMATS = new SimpleDateFormat[] {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
        new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.US),
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz", Locale.US),
    };

    public MultiDateFromStringConverter() {
        this(null);
    }

    public MultiDateFromStringConverter(Class<?> vc) {
        super(vc);
    }

    @Override
    public Date deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
        String jsonDate = jp.readValueAs(String.class);

        for (SimpleDateFormat _format : DATE_FORMATS) {
            try {
                // Each attempt parses on a clone because SimpleDateFormat keeps mutable parse
                // state and this array is static, shared by every call. A ParseException just
                // moves on to the next pattern.
                return ((SimpleDateFormat) _format.clone()).parse(jsonDate);
            }
            catch (ParseException e) {}
        }

        throw new JsonParseException(jp, "Unparseable date: \"" + jsonDate + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
    }
}
