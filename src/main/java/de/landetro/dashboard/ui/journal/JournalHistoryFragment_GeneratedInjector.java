/*
 * Declares the single method through which a JournalHistoryFragment receives its injected members.
 */
package de.landetro.dashboard.ui.journal;

public interface JournalHistoryFragment_GeneratedInjector {
  void injectJournalHistoryFragment(JournalHistoryFragment journalHistoryFragment);
}
