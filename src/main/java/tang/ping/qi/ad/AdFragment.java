/*
 * Gives fragments a showAd() hook that shows nothing and runs the subclass's pending action at
 * once.
 */
package tang.ping.qi.ad;

import tang.ping.qi.base.BaseFragment;

// 点击后先展示广告，广告结束后继续点击的操作
public abstract class AdFragment extends BaseFragment {

    @Override
    protected abstract void initView();

    // 广告结束后要继续的操作
    protected void runPendingAction() {

    }

    // 本应用未接入广告平台：广告不展示，直接继续
    protected void showAd() {
        runPendingAction();
    }
}
