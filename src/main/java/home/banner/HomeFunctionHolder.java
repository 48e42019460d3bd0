/*
 * Keeps one HomeFunction list for each home tab and converts HomeBannerBean items into them.
 * fillFromBanners always clears the target first, so a null or empty banner list leaves it empty
 * rather than stale.
 */
package home.banner;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeFunctionHolder {
    public final ArrayList homeFunctions = new ArrayList();
    public final ArrayList appFunctions = new ArrayList();
    public final ArrayList paymentFunctions = new ArrayList();

    public static void fillFromBanners(HomeFunctionHolder holder, ArrayList target, List banners) {
        // Throws NullPointerException right away when holder is null.
        holder.getClass();
        target.clear();
        if (banners != null && !banners.isEmpty()) {
            Iterator iter = banners.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                HomeFunction function = new HomeFunction();
                // Each element must be a HomeBannerBean; any other type throws ClassCastException
                // part way through, leaving the items before it already added.
                HomeBannerBean bean = (HomeBannerBean) item;
                function.setImageUrl(bean.getImgUrl());
                function.setStartTime(bean.getStartTime());
                // The bean's end time becomes the function's stop time.
                function.setStopTime(bean.getEndTime());
                function.setExecute(bean.getExecute());
                function.setOrder(bean.getOrder());
                function.setReportTag(bean.getReportTag());
                // The show-seconds number becomes the delay as a decimal string, e.g. 5 becomes
                // "5".
                function.setDelayTime(Integer.toString(bean.getShowSeconds()));
                target.add(function);
            }
        }
    }
}
