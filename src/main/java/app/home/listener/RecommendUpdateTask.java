/*
 * Runnable that loads a fetched class list into the bank fragment's recommend adapter and redraws
 * it, then caches the same data for the logged-in user. It does nothing when the adapter has not
 * been created or the response is null.
 */
package app.home.listener;

import com.blankj.utilcode.util.LogUtils;
import com.example.YKTApplication;
import com.example.myapplication.fragment.BankFragment;
import com.example.video.bean.ClassListBean;
import com.example.video.bean.CommonBean;
import com.example.video.utils.CacheUtil;

public final class RecommendUpdateTask implements Runnable {

    public final BankFragment.RecommendHolder fragmentHolder;
    public final CommonBean commonBean;

    public RecommendUpdateTask(BankFragment.RecommendHolder fragmentHolder, CommonBean commonBean) {
        this.fragmentHolder = fragmentHolder;
        this.commonBean = commonBean;
    }

    @Override
    public final void run () {
        BankFragment.RecommendHolder fragmentHolder = this.fragmentHolder;
        CommonBean commonBean = this.commonBean;
        if (fragmentHolder.fragment.recommendAdapter != null && commonBean != null) {
            LogUtils.d("调接口 recommendAdapter != null && data != null");
            // getData() has to hold a ClassListBean here, or the cast throws ClassCastException.
            fragmentHolder.fragment.recommendAdapter.setData((ClassListBean) commonBean.getData());
            fragmentHolder.fragment.recommendAdapter.notifyDataSetChanged();
            if (YKTApplication.loginInfo != null) {
                LogUtils.d("调接口 userInfo != null");
                // The cache key is the user id followed by "ClassList", so id 42 gives
                // "42ClassList". Nothing is cached when no one is logged in.
                CacheUtil.saveString(YKTApplication.loginInfo.getId() + "ClassList", commonBean.getData());
            }
        }
    }
}
