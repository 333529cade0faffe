/*
 * Shows one log entry in tabs of a ViewPager, with the toolbar title following the selected page.
 * The share button hands the entry to LogDetailsExporter, and this activity is attached to the
 * exporter as its email handler. onCreate must inject first, then read the entry id, then find the
 * views, and only then build the pager. The adapter captures logId, and setupTabs uses tabLayout
 * and viewPager. The built LogComponent is exposed through HasComponent.
 */
package de.landetro.android.feature.logger.presentation.details;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import de.landetro.android.R;
import de.landetro.android.injection.HasComponent;
import de.landetro.android.feature.base.BaseActivity;
import de.landetro.android.feature.logger.data.LogRepository;
import de.landetro.android.feature.logger.presentation.injection.LogComponent;
import de.landetro.android.feature.logger.presentation.injection.LogComponentBuilder;

import javax.inject.Inject;

public class LogDetailsActivity extends BaseActivity
        implements HasComponent, LogDetailsContract.LogDetailsEmailHandler {

    @Inject LogDetailsExporter exporter;
    @Inject LogRepository logRepository;

    /**
     * Built in injectDependencies; getComponent returns null if it is called before onCreate has
     * run.
     */
    private LogComponent logComponent;
    /**
     * Stays 0 when the starting Intent carries no "RESPONSE_TAG_REQUEST" extra.
     */
    private long logId;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LogDetailsPagerAdapter pagerAdapter;

    private void initViews() {
        final TextView toolbarTitle = findViewById(R.id.toolbar_title);
        setToolbarTitleView(toolbarTitle);

        // The entry is looked up when the button is clicked, not when the views are set up.
        findViewById(R.id.toolbar_share).setOnClickListener(view -> shareLog());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setHomeAsUpEnabled(true);
        setTitleEnabled(false);
    }

    private void shareLog() {
        exporter.share(logRepository.getEntry(logId));
    }

    private ViewPager.SimpleOnPageChangeListener createPageListener() {
        return new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs only when the page changes, so setupTabs sets the title for page 0 itself.
                setToolbarTitle(pagerAdapter.getTitle(position));
            }
        };
    }

    private void setupTabs() {
        pagerAdapter = new LogDetailsPagerAdapter(getSupportFragmentManager(), this, logId);
        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so switching tabs within that
        // range does not recreate their pages.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        setToolbarTitle(pagerAdapter.getTitle(0));
    }

    @Override
    public Object getComponent() {
        return getLogComponent();
    }

    @Override
    public void startEmailIntent(Intent intent) {
        // Launches only if the Intent resolves to a component other than the fallback one;
        // otherwise it shows the no-email-client Toast.
        ComponentName emailApp = intent.resolveActivity(getPackageManager());
        ComponentName unsupportedAction = ComponentName.unflattenFromString("com.android" +
                ".fallback/.Fallback");
        if (emailApp == null || emailApp.equals(unsupportedAction)) {
            Toast.makeText(this, getString(R.string.no_email_client), Toast.LENGTH_SHORT).show();
        } else {
            ContextCompat.startActivity(this, intent, null);
        }
    }

    @Override
    protected void injectDependencies() {
        logComponent = LogComponentBuilder.builder() //
                .applicationComponent(getApplicationComponent()) //
                .activityModule(getActivityModule()) //
                .build();
        // exporter is null until this call, so the attach below must come after it.
        logComponent.inject(this);
        // Gives the exporter this activity so it can call startEmailIntent when sharing.
        exporter.attach(this);
    }

    public LogComponent getLogComponent() {
        return logComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_details);
        injectDependencies();

        // Get log ID from Intent
        if (getIntent().hasExtra("RESPONSE_TAG_REQUEST")) {
            // The default 0 is never used here, since hasExtra has been checked first.
            logId = getIntent().getLongExtra("RESPONSE_TAG_REQUEST", 0);
        }

        initViews();
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.pager);
        // Added before setupTabs sets the adapter, so later page changes update the toolbar title.
        viewPager.addOnPageChangeListener(createPageListener());
        setupTabs();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
