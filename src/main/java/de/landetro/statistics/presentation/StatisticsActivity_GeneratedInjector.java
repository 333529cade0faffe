/*
 * Declares the single method through which a StatisticsActivity receives its injected members.
 */
package de.landetro.statistics.presentation;

public interface StatisticsActivity_GeneratedInjector {
  void injectStatisticsActivity(StatisticsActivity statisticsActivity);
}
