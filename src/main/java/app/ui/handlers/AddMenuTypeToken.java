/*
 * Gson type token that keeps the List<AddMenuBean> element type when the add menu is parsed.
 */
package app.ui.handlers;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.contact.model.AddMenuBean;

import java.util.List;

class AddMenuTypeToken extends TypeToken<List<AddMenuBean>> {
  public AddMenuTypeToken() {}
}
