package app.bridge;

import com.google.gson.reflect.TypeToken;
import com.huawei.astp.garsarex.model.FetchData;

import java.util.ArrayList;

/**
 * Gson 类型标记：ArrayList&lt;FetchData&gt;
 */
public final class FetchDataListType extends TypeToken<ArrayList<FetchData>>
{

}
