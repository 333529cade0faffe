/*
 * Bundles the statistics API with a task executor; each fetch class reads the API from it.
 */
package app.statistics

import app.ui.TaskExecutor

import de.landetro.statistics.api.StatisticsApi

class StatisticsRepository(val statisticsApi: StatisticsApi, val executor: TaskExecutor)
