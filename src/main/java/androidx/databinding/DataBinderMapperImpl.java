/*
 * Constructing it adds the app package's mapper to the merged mapper, which then answers lookups
 * through that mapper.
 */
package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil creates by this name: the app module's
 * mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.pelvovia.app.client.DataBinderMapperImpl());
  }
}
