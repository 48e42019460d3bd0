package functionextend;

import com.huawei.digitalpayment.customer.homev6.extend.MyFunctionExtend;

import java.util.HashMap;
import java.util.Map;

/**
 * The extra content (a text, an image or a red point) that a function row of the my tab shows,
 * by the function's funcId. A row whose funcId has no entry shows only its icon and name.
 */
public final class FunctionExtendRegistry {
    public static final Map<String, MyFunctionExtend> extendMap = new HashMap<>();

    private FunctionExtendRegistry() {
    }
}
