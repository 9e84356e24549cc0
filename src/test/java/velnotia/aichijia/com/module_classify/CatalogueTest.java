/*
 * Robolectric tests of the classify module's catalogue pages: the category page, a category's
 * product list with sorting, paging and the filter popup, product search, and the comment list.
 * Each test opens a page by route with Pages.open, takes the page fragment with top and waits with
 * until on adapter data, which arrives after the server answers. names() reduces the product list
 * to product ids, which is what the assertions compare. listArgs builds the arguments the list
 * page reads, including two brands for the filter popup. ClassifyPages.click waits out the pages'
 * click throttling before each click.
 */
package velnotia.aichijia.com.module_classify;

import static com.evteza.testing.Pages.open;
import static com.evteza.testing.Pages.top;
import static com.evteza.testing.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velnotia.aichijia.com.module_classify.ClassifyPages.click;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.shop_model.Classify;
import com.evteza.testing.Pages;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evteza.lib_common.shop_model.CommentList;
import com.evteza.lib_common.shop_model.ProductList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velnotia.aichijia.com.module_classify.view.ClassifyProductCommentListFragment;
import velnotia.aichijia.com.module_classify.view.ClassifyProductListFragment;

/** The category page, the product list by category, search and the comment list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Each list here uses a BaseQuickAdapter; any other adapter type makes the cast throw
     * ClassCastException.
     */
    private static BaseQuickAdapter<?, ?> adapter(View page, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(id)).getAdapter();
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(View page) {
        List<String> names = new ArrayList<>();
        // Collects the ids, not the titles, of the products in R.id.rv, in display order.
        for (ProductList.ListBean p : (List<ProductList.ListBean>) adapter(page, R.id.rv).getData()) names.add(p.getId());
        return names;
    }

    private static Bundle listArgs(String classifyId) {
        // Parsed from JSON so only the ids are set; the filter popup shows these two as its brand
        // rows.
        ArrayList<Classify.SonsBeanX.Brands> brands = new Gson().fromJson("[{\"id\":\"b1\"},{\"id\":\"b2\"}]",
                new TypeToken<ArrayList<Classify.SonsBeanX.Brands>>() { }.getType());
        Bundle args = new Bundle();
        // The page reads all three values under these keys; the classify id chooses which products
        // the server returns.
        args.putString("Key_GoClassifyProductListFragment_classifyId", classifyId);
        args.putString("Key_GoClassifyProductListFragment_level", "2");
        args.putSerializable("Key_GoClassifyProductListFragment_brand_list", brands);
        return args;
    }

    @Test
    public void categoryPageShowsSubCategoriesAndBrandsAndOpensAList() {
        Pages host = open("/classify/ClassifyFragment", null);
        View page = top(host).getView();
        // The right-hand list fills from the first category once the left list has loaded its two
        // categories.
        until("the categories", () -> adapter(page, R.id.left_rv).getData().size() == 2);
        // the first category: its brand row, then its two sub-categories
        RecyclerView right = page.findViewById(R.id.right_rv);
        assertEquals(3, right.getAdapter().getItemCount());
        assertTrue(Pages.texts(right).contains("品牌"));
        assertTrue(Pages.texts(right).contains("田园"));
        assertTrue(Pages.texts(right).contains("坚果"));
        // the second category has no brands: no brand row
        ((RecyclerView) page.findViewById(R.id.left_rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Lets the click's work run before the right list's count is read.
        Pages.settle(50);
        assertEquals(1, right.getAdapter().getItemCount());
        assertTrue(Pages.texts(right).contains("纸品清洁"));
        // back to the first; its sub-category heading opens that category's products
        ((RecyclerView) page.findViewById(R.id.left_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Pages.settle(50);
        // Position 0 is the brand row, so position 1 is the first sub-category; its name view
        // opens the product list.
        right.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_category_name).performClick();
        // Eight items is a full first page, the same page size the next test relies on.
        until("the product list", () -> top(host) instanceof ClassifyProductListFragment
                && adapter(top(host).getView(), R.id.rv).getData().size() == 8);
        // The sub-category passes id 21, the id the next test opens directly.
        assertEquals("21", top(host).getArguments().getString("Key_GoClassifyProductListFragment_classifyId"));
    }

    @Test
    public void productListSortsFiltersAndPages() {
        Pages host = open("/classify/ClassifyProductListFragment", listArgs("21"));
        View page = top(host).getView();
        // The first page holds 8 products.
        until("the first page", () -> names(page).size() == 8);
        // paging: the 9th on-sale product of the category comes with page 2 (110 is off sale)
        RecyclerView rv = page.findViewById(R.id.rv);
        // Scrolling to the last row makes the list ask for its next page.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Pages.settle(50);
        // Advances the main looper's clock by 700 ms, so work posted with a delay up to that runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // Nine in all: the second page adds one product.
        until("the second page", () -> names(page).size() == 9);
        assertTrue(!names(page).contains("110"));
        // price, lowest first, then highest first
        click(page, R.id.rb_price);
        // Sorting reloads from page one, so the list falls back to 8 items.
        until("price ascending", () -> names(page).size() == 8 && names(page).get(0).equals("106"));
        // A second click on the same button flips the order.
        click(page, R.id.rb_price);
        until("price descending", () -> names(page).get(0).equals("102"));
        click(page, R.id.rb_sales_volume);
        until("best sellers first", () -> names(page).get(0).equals("106") && names(page).get(1).equals("104"));
        // the screen popup: brand 海味坊 (b2), 15 to 40 yuan
        click(page, R.id.rb_screen);
        // popup() gives null when no popup is showing, which would fail here with a
        // NullPointerException.
        View popup = ClassifyPages.popup().getContentView();
        RecyclerView brands = popup.findViewById(R.id.rv_brands);
        assertEquals(2, brands.getAdapter().getItemCount());
        BaseQuickAdapter<?, ?> brandList = (BaseQuickAdapter<?, ?>) brands.getAdapter();
        // Calls the brand adapter's item listener with position 1, the second brand b2, as a tap
        // would; the view argument is null, so this works only while the listener ignores it.
        brandList.getOnItemClickListener().onItemClick(brandList, null, 1);
        ((EditText) popup.findViewById(R.id.et_low_price)).setText("15");
        ((EditText) popup.findViewById(R.id.et_high_price)).setText("40");
        click(popup, R.id.tv_confirm);
        // The filtered result replaces the list: two products match both brand and price range,
        // checked by id below.
        until("the filtered list", () -> names(page).size() == 2);
        assertTrue(names(page).containsAll(Arrays.asList("104", "107")));
    }

    @Test
    public void searchListsMatchingProductsAndSaysWhenNoneMatch() {
        Pages host = open("/classify/ClassifyProductSearchFragment", null);
        View page = top(host).getView();
        EditText search = page.findViewById(R.id.et_search);
        search.setText("饼干");
        // Fires the keyboard's search action, which is what starts the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("the results", () -> names(page).size() == 2);
        assertTrue(names(page).containsAll(Arrays.asList("106", "109")));
        // The sort bar shows with results; the empty case at the end checks that it hides.
        assertEquals(View.VISIBLE, page.findViewById(R.id.radioGroup).getVisibility());
        click(page, R.id.rb_price);
        until("cheapest first", () -> names(page).get(0).equals("106"));
        click(page, R.id.rb_price);
        until("dearest first", () -> names(page).get(0).equals("109"));
        // a product row opens its details
        BaseQuickAdapter<?, ?> results = adapter(page, R.id.rv);
        // After the dearest-first sort, row 0 is product 109, so its details must open.
        results.getOnItemClickListener().onItemClick(results, null, 0);
        until("the details page", () -> "109".equals(top(host).getArguments().getString("Key_Product_Id")));

        // A second host with a fresh search page, so the empty search starts clean.
        Pages other = open("/classify/ClassifyProductSearchFragment", null);
        View empty = top(other).getView();
        EditText none = empty.findViewById(R.id.et_search);
        none.setText("不存在的商品");
        none.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("the empty view", () -> empty.findViewById(R.id.emptyview).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.radioGroup).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void commentListFiltersByType() {
        Bundle args = new Bundle();
        args.putString("Key_GoClassifyProductCommentListFragment_ProductId", "101");
        Pages host = open("/classify/ClassifyProductCommentListFragment", args);
        View page = top(host).getView();
        BaseQuickAdapter<CommentList.ListBean, ?> comments = (BaseQuickAdapter<CommentList.ListBean, ?>) adapter(page, R.id.rv_comment);
        // Product 101 has 4 comments in all, the count the details page also shows.
        until("all comments", () -> comments.getData().size() == 4);
        RecyclerView types = page.findViewById(R.id.rv_type);
        types.findViewHolderForAdapterPosition(1).itemView.performClick(); // 最新
        until("newest first", () -> "2026-12-01 08:30:00".equals(comments.getData().get(0).getCreateTime()));
        types.findViewHolderForAdapterPosition(4).itemView.performClick(); // 差评
        // One of the 4 comments is a poor one.
        until("the poor ones", () -> comments.getData().size() == 1);
        assertEquals("包装破损", comments.getData().get(0).getComment());
        types.findViewHolderForAdapterPosition(5).itemView.performClick(); // 有图
        // Two of the 4 comments carry pictures.
        until("those with pictures", () -> comments.getData().size() == 2);
    }

    @Test
    public void commentListOfAProductWithoutCommentsSaysSo() {
        Bundle args = new Bundle();
        args.putString("Key_GoClassifyProductCommentListFragment_ProductId", "102");
        Pages host = open("/classify/ClassifyProductCommentListFragment", args);
        // The page opens even when the product has no comments.
        assertTrue(top(host) instanceof ClassifyProductCommentListFragment);
        // An empty answer is reported by a no-data toast, and the list stays empty.
        until("the notice", () -> "暂无数据!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, adapter(top(host).getView(), R.id.rv_comment).getData().size());
    }
}
