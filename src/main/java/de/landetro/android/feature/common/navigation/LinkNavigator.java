/*
 * Routes links and app actions to other apps or in-app screens by building Intents. openLink cuts
 * the scheme off a URL, matches it against UrlType and sends the full URL to a handler. Tel links
 * go to the dialer. Web links open in a Custom Tab, falling back to WebViewActivity. Mailto links
 * go through the email-client check in startEmailIntent. Landetro links do nothing, and anything
 * else goes to WebViewActivity. The other public methods build one specific Intent each, and
 * several catch ActivityNotFoundException to show a Toast instead. The two storages are only read
 * when building the feedback email footer.
 */
package de.landetro.android.feature.common.navigation;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import de.landetro.android.R;
import de.landetro.android.data.storage.FeatureStorage;
import de.landetro.android.data.storage.UserStorage;
import de.landetro.android.feature.common.WebViewActivity;
import de.landetro.android.feature.common.pdf.presentation.PdfPresenter;

import java.io.File;
import java.util.Locale;

/**
 * Navigate to different activities within the app.
 */
public class LinkNavigator {

    /**
     * Read only by sendFeedbackEmail, which puts the user id into the email footer.
     */
    private final UserStorage userStorage;
    /**
     * Read only by sendFeedbackEmail, which writes the flag into the footer as 1 or 0.
     */
    private final FeatureStorage featureStorage;

    public LinkNavigator(UserStorage userStorage, FeatureStorage featureStorage) {
        this.userStorage = userStorage;
        this.featureStorage = featureStorage;
    }

    private String schemeOf(String url) {
        return url.contains(":") ? url.substring(0, url.indexOf(":")) : "";
    }

    private void startEmailIntent(Context context, Intent intent) {
        // A null result means no installed app accepts the Intent, so the Toast is shown instead
        // of launching.
        ComponentName emailApp = intent.resolveActivity(context.getPackageManager());
        ComponentName unsupportedAction = ComponentName.unflattenFromString("com.android" +
                ".fallback/.Fallback");
        // The Intent is launched only if it resolves to a real component other than the fallback
        // one; otherwise the user sees the no-email-client Toast.
        if (emailApp == null || emailApp.equals(unsupportedAction)) {
            Toast.makeText(context, context.getString(R.string.no_email_client), Toast.LENGTH_SHORT)
                    .show();
        } else {
            startActivitySafely(context, intent);
        }
    }

    /**
     * Scans the constants in declaration order and compares each type string exactly. The empty
     * scheme equals DEFAULT's "", and any unknown scheme also ends at DEFAULT.
     */
    private UrlType parseUrlType(String url) {
        for (UrlType urlType : UrlType.values()) {
            if (url.equals(urlType.getType())) {
                return urlType;
            }
        }

        return UrlType.DEFAULT;
    }

    /**
     * Starts an activity without extra options.
     *
     * @param context of current activity
     * @param intent  to be started
     */
    private void startActivitySafely(Context context, final Intent intent) {
        // Passes a null options Bundle. An ActivityNotFoundException from the launch reaches the
        // caller, which decides whether to catch it.
        ContextCompat.startActivity(context, intent, null);
    }

    private void dial(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(url));
        try {
            startActivitySafely(context, intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.no_dialer_app), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * If no app can show a Custom Tab, the same URL opens in WebViewActivity through openWebView.
     */
    private void openCustomTab(Context context, String url) {
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        try {
            intent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            openWebView(context, url);
        }
    }

    private void sendEmailTo(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(url));
        startEmailIntent(context, intent);
    }

    /**
     * Puts the URL under "HTML_FILE_NAME", while openWebView uses "WEB_VIEW_URL". So links without
     * a known scheme reach WebViewActivity under a different key than web links do.
     */
    private void openInWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("HTML_FILE_NAME", url);
        startActivitySafely(context, intent);
    }

    /**
     * Sends a feedback email to us.
     */
    public void sendFeedbackEmail(Context context) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:feedback@support.example"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                context.getString(R.string.settings_feedback_email_subject));

        String versionName = "1.2.0";
        // The arguments fill the footer string resource in order: version name, a fixed number,
        // user id, feature flag as 1 or 0, SDK level and OS release. Their order must match the
        // placeholders in that resource.
        String extraBody = context.getString(R.string.settings_feedback_email_footer, versionName,
                10079, userStorage.getUserId(), featureStorage.isEnabled() ? 1 : 0,
                Build.VERSION.SDK_INT, Build.VERSION.RELEASE);
        emailIntent.putExtra(Intent.EXTRA_TEXT, extraBody);
        startEmailIntent(context, emailIntent);
    }

    /**
     * Only the scheme picks the handler, and the full URL is passed on. LANDETRO links start
     * nothing here.
     */
    public void openLink(Context context, String url) {
        UrlType type = parseUrlType(schemeOf(url));
        // Every UrlType constant has a case, so each parsed URL reaches exactly one branch.
        switch (type) {
            case TEL:
                dial(context, url);
                break;

            case LANDETRO:
                break;

            case HTTP:
            case HTTPS:
                openCustomTab(context, url);
                break;

            case MAIL:
                sendEmailTo(context, url);
                break;

            case DEFAULT:
                openInWebView(context, url);
                break;
        }
    }

    public void composeEmail(Context context, String subject, String body) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A bare "mailto:" leaves the recipient empty for the user to fill in, and ACTION_SENDTO
        // with a mailto URI resolves only to apps that handle mailto.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        startEmailIntent(context, emailIntent);
    }

    public void openPlayStore(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            // Tries the store app's market URI first. If no app handles it, the same package page
            // opens over https in a Custom Tab, which can itself fall back to WebViewActivity.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName));
            startActivitySafely(context, intent);
        } catch (ActivityNotFoundException e) {
            openCustomTab(context, "https://play.google.com/store/apps/details?id="
                    + appPackageName);
        }
    }

    /**
     * Opens WebView with given URL as activity.
     */
    public void openWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WEB_VIEW_URL", url);
        startActivitySafely(context, intent);
    }

    public void showPdf(Context context, String url, String title) {
        PdfPresenter pdfPresenter = new PdfPresenter(url, title);
        pdfPresenter.show(context, null);
    }

    public void sendSms(Context context, String message) {
        // "smsto:" with no number lets the user pick the recipient, and the text goes in the
        // "sms_body" extra.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        smsIntent.putExtra("sms_body", message);
        try {
            startActivitySafely(context, smsIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.no_sms_app), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public void openNavigation(Context context, String address) {

        // The address is URL-encoded so spaces or "&" cannot break the query. For example, "Main
        // St 1" becomes "Main%20St%201" before the fixed walking-mode parameters are appended.
        Uri gmmIntentUri = Uri.parse(
                String.format(Locale.getDefault(), "google.navigation:q=%s&mode=w&z=17&r=distance",
                        Uri.encode(address)));

        try {
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            startActivitySafely(context, mapIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.no_navigation_app),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void openPdf(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses the package name as the FileProvider authority, so a provider with that authority
        // must cover the file's directory, or getUriForFile throws.
        Uri apkURI = FileProvider
                .getUriForFile(context, context.getPackageName(), new File(filePath));
        intent.setDataAndType(apkURI, "application/pdf");
        // setFlags replaces all flags and grants the viewing app read and write access to the
        // content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivitySafely(context, intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.no_pdf_app), Toast.LENGTH_SHORT)
                    .show();
        }
    }


    /**
     * Maps URL schemes to handlers in openLink. DEFAULT's empty string matches only URLs with no
     * scheme before a colon.
     */
    public enum UrlType {
        TEL("tel"),
        LANDETRO("landetro"),
        HTTP("http"),
        HTTPS("https"),
        MAIL("mailto"),
        DEFAULT("");

        private final String type;

        UrlType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
