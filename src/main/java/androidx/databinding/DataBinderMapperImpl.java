package androidx.databinding;

/**
 * The app's merged mapper, as the data binding compiler generates it: DataBindingUtil loads it by
 * this name and it hands each layout to the app's own mapper and, through that mapper's
 * dependencies, to the mappers of the eForms and common library packages.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.raldato.einspectionplus.DataBinderMapperImpl());
  }
}
