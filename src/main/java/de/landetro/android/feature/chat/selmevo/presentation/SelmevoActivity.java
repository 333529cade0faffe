/*
 * Chat screen for the selmevo flow. It fills its injected fields from a component built on top of
 * the app component, hands the injected presenter to the chat base class, and forwards pause,
 * resume and destroy to that presenter. Through the view contract, the presenter can ask the
 * screen to send an SMS, open a hotline number chosen by country code, or close itself.
 */
package de.landetro.android.feature.chat.selmevo.presentation;

import android.os.Bundle;

import javax.inject.Inject;

import de.landetro.android.R;
import de.landetro.android.feature.chat.selmevo.presentation.di.SelmevoComponent;
import de.landetro.android.feature.chat.presentation.ChatActivity;
import de.landetro.android.feature.chat.presentation.ChatPresenter;
import de.landetro.android.feature.chat.presentation.model.ChatMessage;
import de.landetro.android.feature.common.navigation.LinkNavigator;
import de.landetro.android.feature.results.treatment.hotline.data.InternationalNumbers;
import de.landetro.android.feature.tracking.Tracker;
import de.landetro.android.util.CountryCodeHelper;

public class SelmevoActivity extends ChatActivity implements SelmevoContract.SelmevoView {

    @Inject
    SelmevoPresenter presenter;
    @Inject
    LinkNavigator linkNavigator;

    /**
     * Returns a new SelmevoPresenterImpl on each call, separate from the injected presenter that
     * injectDependencies hands to setPresenter.
     */
    @Override
    public ChatPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void injectDependencies() {
        // The selmevo component is built on top of the app component; presenter and
        // linkNavigator stay null until inject returns.
        SelmevoComponent.builder()
                .plus(getAppComponent())
                .build()
                .inject(this);

        presenter.attachView(this);
        setPresenter(presenter);
    }

    @Override
    public void openSms() {
        linkNavigator.sendSms(this, getString(R.string.chatbot_sms_text));
    }

    @Override
    public void openHotline(InternationalNumbers numbers) {

        // The device's country code selects the hotline entry; if no number matches, nothing is
        // opened and no error is shown.
        String number = numbers.findHotlineNumber(CountryCodeHelper.getCountryCode(this));
        if (number == null) {
            return;
        }

        linkNavigator.openLink(this, number);
    }

    @Override
    public void onMessageSelected(ChatMessage message, int position) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so presenter and linkNavigator can be used only once
        // this call returns.
        injectDependencies();
        Tracker.getInstance().track("selmevo");
    }

    @Override
    public void onDestroy() {
        // Each lifecycle callback runs the superclass step first and then notifies the injected
        // presenter.
        super.onDestroy();
        presenter.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Builds a presenter directly with its no-argument constructor, outside the component that
     * supplies the injected one.
     */
    public SelmevoPresenterImpl createPresenter() {
        return new SelmevoPresenterImpl();
    }

    @Override
    public void close() {
        // Lets the presenter end the chat by finishing the activity.
        finish();
    }
}
