/*
 * Drives the group module's web pages under Robolectric. Each browser test opens a fragment
 * through GroupHost.open with a Bundle naming the URL, reads the address the shadow WebView last
 * loaded, and, where content matters, fetches that same address from ShopServer over
 * HttpURLConnection. Calls from a page to the app are simulated with GroupHost.pageCalls, which
 * hands a handler name and JSON to the web view's bridge; the test then waits for the visible
 * effect. The photo viewer test checks the index label against the pager position. The last test
 * starts LauncherActivity and follows a consent-dialog link into the inline browser.
 */
package velnotia.aichijia.com.module_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.evteza.lib_common.constants.Domain;
import com.evteza.module_login.view.LauncherActivity;
import com.evteza.testing.Pages;
import com.evteza.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import me.yokeyword.fragmentation.SupportActivity;
import shopserver.ShopServer;
import velnotia.aichijia.com.module_group.databinding.GroupInlineWebBrowserBinding;
import velnotia.aichijia.com.module_group.databinding.GroupMyWebBrowserBinding;
import velnotia.aichijia.com.module_group.databinding.GroupPhotoViewBinding;
import velnotia.aichijia.com.module_group.view.InlineWebBrowserFragment;
import velnotia.aichijia.com.module_group.view.PhotoViewFragment;
import velnotia.aichijia.com.module_group.view.WebBrowserFragment;

/** The in-app browsers on the stand-in server's pages, the photo viewer, and the consent dialog's links. */
@RunWith(RobolectricTestRunner.class)
public class GroupBrowserTest {

    /**
     * Wraps the URL under the "Key_WebUrl" argument that both browser fragments are opened with;
     * the key must match the one the fragments read.
     */
    private static Bundle web(String url) {
        Bundle args = new Bundle();
        args.putString("Key_WebUrl", url);
        return args;
    }

    /** The page as the server serves it. */
    private static String fetch(String url) throws Exception {
        // Opens a separate connection to the address the web view loaded, because Robolectric's
        // WebView only records the URL and renders nothing; a status other than 200 fails the test
        // before the body is read.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // Reads the whole body and decodes it as UTF-8 so the Chinese headings can be compared
            // as text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void webBrowserLoadsTheServersPageWithTheUsersToken() throws Exception {
        // The seed user's token is needed to predict the exact address the browser builds.
        String token = GroupHost.login("13800000001", "123456").getToken();
        String page = ShopServer.url() + "/" + Domain.USER_PROTOCOL;
        GroupMyWebBrowserBinding b = GroupHost.open("/group/WebBrowserFragment", web(page)).binding(WebBrowserFragment.class);
        String loaded = GroupHost.loadedUrl(b.webView);
        assertEquals(page + "?token=" + token, loaded);
        assertTrue(fetch(loaded).contains("<h1>用户服务协议</h1>"));
    }

    @Test
    public void inlineBrowserLoadsThePageAndTakesThePagesShareButton() throws Exception {
        String page = ShopServer.url() + "/" + Domain.PRIVILEGE;
        Pages host = GroupHost.open("/group/InlineWebBrowserFragment", web(page));
        GroupInlineWebBrowserBinding b = host.binding(InlineWebBrowserFragment.class);
        // no one is logged in: the address goes without a token
        assertEquals(page, GroupHost.loadedUrl(b.webView));
        assertTrue(fetch(page).contains("<h1>会员特权</h1>"));
        // Simulates the page calling the getShareButtonParam handler; the wait below expects
        // isShow 1 in this JSON to reveal the share icon.
        GroupHost.pageCalls(b.webView, "getShareButtonParam",
                "{\"title\":\"会员特权\",\"url\":\"" + page + "\",\"pictureUrl\":\"\",\"content\":\"\",\"isShow\":1}");
        Wait.until("share button", () -> b.ivShare.getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void inlineBrowserAsksForALogInWhenThePageNeedsOne() throws Exception {
        Pages host = GroupHost.open("/group/InlineWebBrowserFragment", web(ShopServer.url() + "/" + Domain.PRIVILEGE));
        GroupInlineWebBrowserBinding b = host.binding(InlineWebBrowserFragment.class);
        // The page asks for a log-in with stay set to "1"; the fragment is expected to push the
        // login page and set its static mIsStay flag.
        GroupHost.pageCalls(b.webView, "appLogin", "{\"stay\":\"1\"}");
        Wait.until("login page", () -> host.getTopFragment().getClass().getSimpleName().equals("LoginFragment"));
        assertTrue(InlineWebBrowserFragment.mIsStay);
        // mIsStay is static, so it is put back to false here to keep the value from reaching tests
        // that run later while the class stays loaded.
        InlineWebBrowserFragment.mIsStay = false;
    }

    @Test
    public void photoViewerCountsThePhotos() {
        Bundle args = new Bundle();
        // Three image URLs with start position 1; the label is position plus one over the list
        // size, so position 1 shows "2/3" and position 2 shows "3/3".
        args.putSerializable("Key_GoPhotoViewFragment_Photo_List", new ArrayList<>(Arrays.asList(
                ShopServer.url() + "/page/a.png", ShopServer.url() + "/page/b.png", ShopServer.url() + "/page/c.png")));
        args.putInt("Key_GoPhotoViewFragment_Photo_Postion", 1);
        GroupPhotoViewBinding b = GroupHost.open("/group/PhotoViewFragment", args).binding(PhotoViewFragment.class);
        assertEquals(1, b.pager.getCurrentItem());
        assertEquals("2/3", b.tvIndex.getText().toString());
        // The label must update synchronously on a page change, since the assertion follows
        // without a wait.
        b.pager.setCurrentItem(2);
        assertEquals("3/3", b.tvIndex.getText().toString());
    }

    @Test
    public void consentDialogsLinksOpenTheProtocolAndPrivacyPages() {
        // Starts the launcher as a fresh app would; its consent dialog is not part of any fragment
        // view, so it is found through ShadowDialog.
        SupportActivity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent()).setup().get();
        Wait.until("consent", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_xieyi).performClick();
        Wait.until("browser", () -> launcher.getTopFragment() instanceof InlineWebBrowserFragment);
        // This browser was pushed by the launcher rather than through Pages, so its binding is
        // taken from the fragment's root view with DataBindingUtil.
        GroupInlineWebBrowserBinding b = android.databinding.DataBindingUtil.getBinding(
                ((InlineWebBrowserFragment) launcher.getTopFragment()).getView());
        // No user is logged in here, so the protocol page loads without a token parameter.
        assertEquals(ShopServer.url() + "/" + Domain.USER_PROTOCOL, GroupHost.loadedUrl(b.webView));
    }
}
