/*
 * Checks that each web screen loads the page it is given, comparing the Robolectric WebView
 * shadow's last loaded URL with a page served by ShopServer. The About us path is different: its
 * URL comes from a Settings click, so the code fetches that URL over HTTP and checks the returned
 * HTML rather than comparing strings. The CMB part logs in first and builds the pay URL through
 * ApiRequests. It then reads the URL back from the screen's intent and posts the form body by hand
 * over HttpURLConnection. webView walks the decor view tree to find the WebView each screen holds.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.hk.seldeno.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiRequests;
import shopserver.ShopServer;

/**
 * The web screens load the page the app's callers name (the host's WebView records it; the server serves it);
 * the CMB pay page's form answers a page saying the payment was not made.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest {

    @Test
    public void webScreensLoadTheirPage() throws Exception {
        // The page URL is the server's base plus a relative path; every screen below must record
        // exactly this string, so a screen that rewrites the URL fails the equality asserts.
        String page = ShopServer.start() + "page/guide.html";
        android.content.Context app = RuntimeEnvironment.getApplication();
        // as PromotionAdNavigator opens a "url" banner
        Activity web = JobSteps.open(new Intent(app, WebActivity.class).putExtra("EXTRA_TITLE_TEXT", "Shopping guide")
                .putExtra("web_url", page).putExtra("EXTRA_HIDE_TITLE_BAR", true));
        // webView returns null when the tree holds no WebView, so this line also fails when the
        // screen has no WebView, not only when the URL is wrong.
        assertEquals(page, shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());
        // as the Me tab opens the vendor protocol
        Activity solid = JobSteps.open(new Intent(app, WebActivityWithSolidBar.class).putExtra("web_url", page)
                .putExtra("need_user_agree", true));
        assertEquals(page, shadowOf(webView(solid.getWindow().getDecorView())).getLastLoadedUrl());
        Activity newWeb = JobSteps.open(new Intent(app, NewWebActivity.class).putExtra(NewWebActivity.URL_KEY, page));
        assertEquals(page, shadowOf(webView(newWeb.getWindow().getDecorView())).getLastLoadedUrl());
        // Me tab -> Settings -> About us: the url goes through the server on to the page it names
        Activity settings = JobSteps.open(new Intent(app, SettingsActivity.class));
        // The click starts the About screen from Settings; openNext builds the activity that
        // Settings started.
        settings.findViewById(com.hk.seldeno.R.id.aboutus_ll).performClick();
        Activity about = JobSteps.openNext(settings);
        // HttpURLConnection follows redirects by default, so the content type and body checked
        // below are those of the final page the server sends on to.
        java.net.URLConnection aboutUs = new java.net.URL(shadowOf(webView(about.getWindow().getDecorView())).getLastLoadedUrl()).openConnection();
        assertEquals("text/html; charset=utf-8", aboutUs.getContentType());
        assertTrue(new String(aboutUs.getInputStream().readAllBytes(), "UTF-8").contains("<title>aboutUS</title>"));

        // the CMB pay page, as the pay screen opens it for an order waiting for payment: the form it
        // posts into its web view (the query, Base64, to the url) answers a page: not paid
        JobSteps.logIn();
        Activity cmb = JobSteps.open(new Intent(app, CMBPayActivity.class)
                .putExtra(NewWebActivity.URL_KEY, ApiRequests.getPayString("700000000001", "zhaohang")));
        // The URL is read back from the intent built above, so form equals the getPayString
        // result.
        String form = cmb.getIntent().getStringExtra(NewWebActivity.URL_KEY);
        java.net.HttpURLConnection pay = (java.net.HttpURLConnection) new java.net.URL(form).openConnection();
        // With doOutput set, writing the body turns the request into a POST.
        pay.setDoOutput(true);
        // The body is everything after the first '?', Base64-encoded with DEFAULT flags; for
        // "...?a=1&b=2" it is the Base64 of "a=1&b=2". With no '?', indexOf gives -1 and the whole
        // URL is encoded. getBytes uses the platform charset.
        pay.getOutputStream().write(Base64.encode(form.substring(form.indexOf('?') + 1).getBytes(), Base64.DEFAULT));
        // getContentType sends the request and reads the response headers, so the written body has
        // been sent before the check.
        assertEquals("text/html; charset=utf-8", pay.getContentType());
        assertTrue(new String(pay.getInputStream().readAllBytes(), "UTF-8").contains("The payment 700000000001 was not made"));
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the subtree
     * holds none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // Because the loop condition includes the instanceof check, a plain View leaf runs no
        // iterations and falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
