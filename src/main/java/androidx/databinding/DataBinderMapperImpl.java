/*
 * Joins each feature module's data-binding mapper into the one mapper the library looks up, so a
 * binding can be found for a layout from any module. MergedDataBinderMapper asks the added mappers
 * in turn and uses the first binding that one returns.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: it joins the module
 * mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Mappers are tried in the order they are added here; a mapper returns null for a layout it
    // does not own, as the basemodlue mapper does.
    addMapper(new com.prirovex.basemodlue.DataBinderMapperImpl());
    addMapper(new com.prirovex.carmodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.chat.contactsmodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.chat.foundmodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.chat.messagemodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.classifymodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.detailmodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.homemodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.loginmodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.mymodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.ordermodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.sdkmodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.taskmodule.DataBinderMapperImpl());
    addMapper(new com.ralvabex.chat.mymodule.DataBinderMapperImpl());
    addMapper(new com.prirovex.shop.DataBinderMapperImpl());
  }
}
