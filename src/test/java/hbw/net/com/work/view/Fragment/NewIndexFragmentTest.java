package hbw.net.com.work.view.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.view.AdvertDialog;
import hbw.net.com.work.testing.Screen;
import hbw.net.com.work.testing.Wait;
import hbw.net.com.work.view.City.CityActivity;
import hbw.net.com.work.view.Fragment.Tehui.ProdouctFrmgent;
import hbw.net.com.work.view.Main.AccountTestBase;
import hbw.net.com.work.view.Main.CatalogActivity;
import hbw.net.com.work.view.Main.NewIndexActivity;
import hbw.net.com.work.view.Main.TehuiListActivity;
import table.net.hjf.Action.QiuGridAction;

/**
 * The new home: banners, categories, product tabs, advert, hotline and QQ of the chosen city, on
 * a screen tall enough to show the product tabs below the banners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class NewIndexFragmentTest extends AccountTestBase {
    private View page;

    @After
    public void closeScreens() {
        Screen.closeAll();
    }

    @Before
    public void beijing() {
        QiuGridAction city = new QiuGridAction();
        city.setRid("1");
        city.setRname("京津冀");
        C.qiuGridAction = city;
        C.Tel400 = "";
        C.QQ = null;
    }

    /**
     * The home, laid out with its first product tab and its first banner's two banners, then
     * pulled to refresh: under Robolectric the first answers can come before the first frame lays
     * the list out (a device lays it out long before), and the home drops the categories that
     * come before their view. The refresh loads the banner and the categories again.
     */
    private NewIndexActivity home() {
        NewIndexActivity a = Screen.open(NewIndexActivity.class);
        page = a.mainFragmentHelper.getCurrentFragment().getView();
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return page.findViewById(R.id.grid) != null && page.findViewById(R.id.recyclerView) != null
                    && ((Banner) page.findViewById(R.id.banner)).getRealCount() == 2;
        });
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Wait.until(() -> ((RecyclerView) page.findViewById(R.id.grid)).getAdapter().getItemCount() == 3
                && ((Banner) page.findViewById(R.id.banner)).getRealCount() == 2);
        return a;
    }

    @Test
    public void theHomeIsFilledFromTheStandIn() {
        home();
        assertEquals("京津冀", ((android.widget.TextView) page.findViewById(R.id.city_name)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.login_bg).getVisibility());
        assertEquals(Arrays.asList("年票", "门票", "亲子"), Screen.column(page.findViewById(R.id.grid), R.id.title));
        Wait.until(() -> page.findViewById(R.id.special) != null && Screen.texts(page.findViewById(R.id.special)).size() == 8);
        assertEquals(Arrays.asList("特卖", "精选产品", "年票", "热卖年票", "门票", "景区门票", "亲子", "亲子乐园"),
                Screen.texts(page.findViewById(R.id.special)));
        // The first tab: the city's products, best-selling first.
        Wait.until(() -> !Screen.column(page.findViewById(R.id.recyclerView), R.id.title).isEmpty());
        assertEquals(Arrays.asList("故宫博物院成人票", "八达岭长城门票", "北京海洋馆亲子套票", "天津水上公园游船票"),
                Screen.column(page.findViewById(R.id.recyclerView), R.id.title));
        // The advert (Btype 4), the hotline and the QQ number.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AdvertDialog && "800012345".equals(C.QQ));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Wait.until(() -> "4006-000-000".equals(C.Tel400));
    }

    @Test
    public void theCategoriesOpenTheirProductsAndTheAnnualPassesTheRegionChoice() {
        NewIndexActivity a = home();
        Screen.tap(page.findViewById(R.id.grid), "门票");
        Intent products = shadowOf(a).getNextStartedActivity();
        assertEquals(TehuiListActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("景区门票", products.getStringExtra("title"));
        assertEquals("11", products.getStringExtra("ptypeid"));
        Screen.tap(page.findViewById(R.id.grid), "年票");
        assertEquals(CityActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAnnualPassTabListsTheCitysPassesWhichOpenTheirCatalogue() {
        NewIndexActivity a = home();
        Screen.tap(page.findViewById(R.id.special), "热卖年票");
        Wait.until(() -> page.findViewById(R.id.recycler_list) != null
                && Screen.column(page.findViewById(R.id.recycler_list), R.id.title).size() == 2);
        assertEquals(Arrays.asList("京津冀旅游年票", "京津冀亲子年票"), Screen.column(page.findViewById(R.id.recycler_list), R.id.title));
        Screen.tap(page.findViewById(R.id.recycler_list), "京津冀亲子年票");
        Intent catalogue = shadowOf(a).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("102", catalogue.getStringExtra("rid"));
    }

    @Test
    public void theLoginStripFollowsLoginAndLogout() {
        loggedIn("1", "13800000001");
        home();
        assertEquals(View.GONE, page.findViewById(R.id.login_bg).getVisibility());
        // Removing the current account (UserAccessActivity) posts "unlogin".
        C.userAction = null;
        EventBus.getDefault().post(new MainEvent("unlogin"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.login_bg).getVisibility());
    }

    @Test
    public void aCityWithoutCategoriesShowsAnEmptyGrid() {
        C.qiuGridAction.setRid("3");
        C.qiuGridAction.setRname("石家庄");
        NewIndexActivity a = Screen.open(NewIndexActivity.class);
        page = a.mainFragmentHelper.getCurrentFragment().getView();
        Wait.until(() -> page.findViewById(R.id.grid) != null);
        // The refresh also resumes the tab list, which the first load's chain binds at its end.
        Wait.forAnswers();
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Wait.forAnswers();
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.grid)).getAdapter().getItemCount());
    }

    @Test
    public void theProductTabsComeBackWithTheirTypesProductsWhenTheScreenIsRecreated() {
        NewIndexActivity a = home();
        // Showing 景区门票 (Ptypeid 11) also sets up 亲子乐园 (12), the page beside it.
        Screen.tap(page.findViewById(R.id.special), "景区门票");
        Wait.forAnswers();
        a = Screen.recreate(a);
        Wait.forAnswers();
        // The system brings back the home it held (the first fragment), with its product pages.
        List<String> titles = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (!(f instanceof ProdouctFrmgent)) continue;
            // The restored pager has no height yet, so the list is laid out on its own.
            RecyclerView list = ((ProdouctFrmgent) f).mRecyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1600);
            titles.addAll(Screen.column(list, R.id.title));
        }
        assertEquals(Arrays.asList("故宫博物院成人票", "八达岭长城门票", "北京海洋馆亲子套票", "天津水上公园游船票"), titles);
    }
}
