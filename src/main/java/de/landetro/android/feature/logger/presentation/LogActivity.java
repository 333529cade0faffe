/*
 * Lists the entries from LogRepository in a RecyclerView and opens LogDetailsActivity when the
 * adapter reports a tapped entry. The entry id is passed under "RESPONSE_TAG_REQUEST". Injection
 * has to finish before the list is built, because logRepository stays unset until then.
 */
package de.landetro.android.feature.logger.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import de.landetro.android.R;
import de.landetro.android.feature.base.BaseActivity;
import de.landetro.android.feature.base.items.ItemSpacingDecoration;
import de.landetro.android.feature.logger.data.LogEntry;
import de.landetro.android.feature.logger.data.LogRepository;
import de.landetro.android.feature.logger.presentation.details.LogDetailsActivity;
import de.landetro.android.feature.logger.presentation.injection.LogComponentBuilder;

import java.util.List;

import javax.inject.Inject;

public class LogActivity extends BaseActivity implements LogEntryAdapter.LogEntryListener {

    /**
     * Set by injectDependencies; it is null before that call in onCreate.
     */
    @Inject
    LogRepository logRepository;

    @Override
    protected void injectDependencies() {
        LogComponentBuilder.builder() //
                .applicationComponent(getApplicationComponent()) //
                .activityModule(getActivityModule()) //
                .build() //
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);

        // Has to run before showEntries, which reads logRepository on the next lines.
        injectDependencies();

        initToolbar();
        showEntries(logRepository.getEntries());
    }

    /**
     * Entries are read once in onCreate and handed to the adapter, so entries logged later appear
     * only after the activity is recreated.
     */
    private void showEntries(List<LogEntry> entries) {
        final RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new ItemSpacingDecoration(this));
        final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        list.setItemAnimator(itemAnimator);
        list.setAdapter(new LogEntryAdapter(entries, this));
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setHomeAsUpEnabled(true);
        setTitleEnabled(false);
    }

    @Override
    public void openDetails(long logEntryID) {
        final Intent intent = new Intent(this, LogDetailsActivity.class);
        // This key must match the one LogDetailsActivity reads; if they differ, the details screen
        // falls back to id 0.
        intent.putExtra("RESPONSE_TAG_REQUEST", logEntryID);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the home button path through onBackPressed, so each exit
        // plays the left-to-right animation.
        overridePendingTransition(R.anim.left_to_right_enter, R.anim.left_to_right_exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Treats the toolbar's home button like the back key rather than navigating to a
            // parent screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
