/*
 * Routes each value a flow emits to one owner object, using an integer branch fixed when the
 * collector is built. A caller passes its owner and branch number to the constructor and the
 * collector to Flow.collect, as fetchSuspendLambda does with branch 0. emit then casts the value,
 * mostly to ApiResult, and the owner to the type that branch needs. Most branches split on
 * ErrorResult versus SuccessResult and write into the owner's LiveData or plain fields. A few
 * rebuild list models, track paging, or rethrow.
 */
package app.consultation

import app.analytics.Analytics
import app.assessment.GeneratedResult
import app.assessment.ResultsDetails
import app.assessment.ResultsSummary
import app.calendar.items.DateItem
import app.calendar2.MonthsCalendarViewModel
import app.calendar2.SelectedIndexes
import app.coursecategory.CourseCategoryViewModel
import app.dashboard.JournalEntryList
import app.dashboard.MonthCalendar
import app.dashboard.YearCalendar
import app.discover.view.DiscoverViewModel
import app.cytatix.CytaTixViewModel
import app.forgotpassword.ForgotPasswordViewModel
import insights.NewInsightsViewModel
import insights.SeenInsightsViewModel
import app.insights2.InsightsViewModel
import app.insurance.InsuranceHeaderItem
import app.insurance.InsuranceProviderItem
import app.insurance.TherapyInfoItem
import app.journal.JournalHistoryViewModel
import app.legal.LegalPageViewModel
import app.listitem.ItemModel
import app.network.ApiResult
import app.network.EmptyResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.onboarding2.OnboardingViewModel
import app.alvitec.AlviTecViewModel
import app.registry.ResourceUtils
import app.results.generator.ResultGeneratorViewModel
import app.results.generator.RetryRunnable
import app.settings.SettingsManager
import app.support.CrisisNumber
import app.toast.AnalyticsLogger
import app.ui.calendar.DaysItem
import app.ui.listitem.DateListItem
import app.ui.listitem.ModelListItem
import app.update.PendingUpdate
import app.update.UpdateState
import app.userconfig.PersonalConfiguration
import auth.PolicyContent
import b0.F_2
import b0.G_2
import consent.ConsentOptions
import coroutine.ref.ContinuationObserveState
import dashboard.yearscalendar.YearsCalendarViewModel
import editpassword.EditPasswordViewModel
import exercise.model.Exercise
import exercise.preview.ExerciseListItem
import exercise.preview.ExercisePreviewViewModel2
import hotline.HotlineViewModel
import insight.InsightEntry
import insight.InsightPageItems
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger
import meldarex.MeldaRexViewModel
import partner.model.InsuranceProvider
import profile.premium.PremiumViewModel
import profileinfo.AdditionalInfoViewModel
import results.overview.ResultsViewModel
import session.model.SessionCard
import testtool.TestToolViewModel
import selvira.SelviRaViewModel
import selvira.ToolItem
import treatment.info.EmergencyCallViewModel
import treatment.therapy.TherapyViewModel

/** Handles the values of several flows; [switchId] selects the kind of [owner] and how each value is applied to it. */
class StateCollector(
    val owner: Any,
    val switchId: Int
) : FlowCollector<Any?> {
    /**
     * Each branch casts value and owner to fixed types, so pairing a switchId with the wrong owner
     * or value type throws ClassCastException at the first emission. In most ApiResult branches, a
     * result that is neither ErrorResult nor SuccessResult changes nothing, but branches 0, 11 and
     * 27 still clear their loading flag for it.
     */
    override suspend fun emit(value: Any?) {
        when (switchId) {
            // fetchSuspendLambda set loadingState to true in onStart, and this branch sets it back
            // to false after any result, whatever its kind.
            0 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as ConsultationViewModel
                if (result is ErrorResult) {
                    // Only the flag true is stored, not the error itself, and resultState keeps
                    // its earlier value.
                    viewModel.errorState.value = true
                } else if (result is SuccessResult<*>) {
                    // The payload must be a SessionCard, or the cast throws before loadingState is
                    // cleared.
                    val sessionCard = result.data as SessionCard
                    viewModel.resultState.value = sessionCard
                }
                viewModel.loadingState.value = false
            }
            // The value is stored on the owner, and then the exception that Gb.a_2 builds from
            // this collector is thrown, so emit never returns normally in this branch.
            1 -> {
                (owner as ContinuationObserveState).value = value
                throw Gb.a_2(this)
            }
            2 -> {
                val result = value as ApiResult<*>
                if (result is SuccessResult<*>) {
                    // Only a success is handled: the user is refreshed and logged before true is
                    // posted.
                    val viewModel = owner as TestToolViewModel
                    viewModel.user.refresh()
                    AnalyticsLogger.log("user tools finished")
                    viewModel.liveData.postValue(true)
                }
            }
            3 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as EditPasswordViewModel
                if (result is ErrorResult) {
                    // On error the cause is sent, not the error object; on success Unit is sent
                    // because the event carries no data.
                    viewModel.error.value = result.error.cause
                } else if (result is SuccessResult<*>) {
                    viewModel.passwordChanged.value = Unit
                }
            }
            4 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as EmergencyCallViewModel
                // The screen still gets an event on error: the error is logged twice and a default
                // CrisisNumber is posted instead of a fetched one.
                if (result is ErrorResult) {
                    Analytics.logEvent("generic_treatment_info_emergency_call_error")
                    ErrorLogger.instance.logError(result.error.toString())
                    val crisisNumber = CrisisNumber()
                    // postValue allows this call off the main thread; branch 5 uses setValue,
                    // which must run on the main thread.
                    viewModel.liveData.postValue(ResourceUtils.toEvent(crisisNumber))
                } else if (result is SuccessResult<*>) {
                    val crisisNumber = result.data as CrisisNumber
                    viewModel.liveData.postValue(ResourceUtils.toEvent(crisisNumber))
                }
            }
            5 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as HotlineViewModel
                // Both paths post a CrisisNumber event and log the same call events; the error
                // path adds emergency_call_error and uses a default CrisisNumber.
                if (result is ErrorResult) {
                    Analytics.logEvent("emergency_call_error")
                    val crisisNumber = CrisisNumber()
                    Analytics.logEvent("consultation_emergency_call")
                    viewModel.events.value = ResourceUtils.toEvent(crisisNumber)
                    AnalyticsLogger.log("call hotline")
                } else if (result is SuccessResult<*>) {
                    val crisisNumber = result.data as CrisisNumber
                    Analytics.logEvent("consultation_emergency_call")
                    viewModel.events.value = ResourceUtils.toEvent(crisisNumber)
                    AnalyticsLogger.log("call hotline")
                }
            }
            6 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as NewInsightsViewModel
                // The list is cleared before the error is posted, so old items never show beside
                // it.
                if (result is ErrorResult) {
                    val error = result.error
                    viewModel.items.postValue(emptyList())
                    viewModel.error.postValue(error)
                } else if (result is SuccessResult<*>) {
                    val pageItems = result.data as InsightPageItems
                    // An empty page posts an empty list with loading set to true, and no header.
                    if (pageItems.items.isEmpty()) {
                        viewModel.items.postValue(emptyList())
                        viewModel.loading.postValue(true)
                    } else {
                        // The list is built as the header, then one ModelListItem per entry in
                        // response order. Each entry is first changed in place: marked unseen and
                        // given the repository's access.
                        val list = ArrayList<Any?>()
                        list.add(viewModel.headerItem)
                        list.addAll(pageItems.items.map {
                            it.seen = false
                            it.access = viewModel.repository.access
                            ModelListItem(it)
                        })
                        viewModel.items.postValue(list)
                    }
                }
            }
            7 -> {
                val result = value as ApiResult<*>
                // Branch 7 pages through seen insights using page, isFetching, endReached and the
                // accumulated insights stored on the view model. It resets isFetching on both
                // paths.
                val viewModel = owner as SeenInsightsViewModel
                if (result is ErrorResult) {
                    val error = result.error
                    viewModel.isFetching = false
                    val page = viewModel.page
                    // A failed later page rolls page back by one and keeps the items already
                    // shown: page 3 failing leaves page at 2. Only a failed first page clears the
                    // list and posts the error.
                    if (page != 1) {
                        viewModel.page--
                    } else {
                        viewModel.items.postValue(emptyList())
                        viewModel.error.postValue(error)
                    }
                } else if (result is SuccessResult<*>) {
                    val pageItems = result.data as InsightPageItems
                    val isEmpty: Boolean = pageItems.items.isEmpty()
                    // An empty page of any number marks the end of paging.
                    viewModel.endReached = isEmpty
                    // An empty later page falls to the else branch, which rebuilds the same list
                    // from pages already loaded.
                    if (viewModel.page == 1 && pageItems.items.isEmpty()) {
                        viewModel.items.postValue(emptyList())
                        viewModel.loading.postValue(true)
                    } else {
                        // The new entries are appended, and the whole list is regrouped from all
                        // pages loaded, not only this one.
                        viewModel.insights.addAll(pageItems.items)
                        // group all loaded insights by their day
                        val insightsByDay = LinkedHashMap<String, MutableList<Any?>>()
                        // The LinkedHashMap keeps days in the order their first entry appears, so
                        // grouping keeps the loaded order.
                        for (insight in viewModel.insights) {
                            // The key is the day as yyyy-MM-dd, so entries at different times on
                            // one day share a group.
                            val day = ItemModel.toDateTime((insight as InsightEntry).date).toString("yyyy-MM-dd")
                            var dayInsights = insightsByDay[day]
                            if (dayInsights == null) {
                                val newList = ArrayList<Any?>()
                                insightsByDay[day] = newList
                                dayInsights = newList
                            }
                            dayInsights.add(insight)
                        }
                        val list = ArrayList<Any?>()
                        list.add(viewModel.headerItem)
                        for (entry in insightsByDay.entries) {
                            val dayInsights = entry.value
                            // Each group gets a date row from its first entry, then its entries
                            // marked seen. For entries dated A, B, A the list is header, date A,
                            // 1st, 3rd, date B, 2nd.
                            list.add(DateListItem((dayInsights.first() as InsightEntry).date))
                            list.addAll(dayInsights.map {
                                val insight = it as InsightEntry
                                insight.seen = true
                                insight.access = viewModel.repository.access
                                ModelListItem(insight)
                            })
                        }
                        viewModel.items.postValue(list)
                    }
                    viewModel.isFetching = false
                }
            }
            8 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as AdditionalInfoViewModel
                if (result is ErrorResult) {
                    // An error rebuilds the items with false; a success passes the raw data to
                    // eventState without a cast.
                    viewModel.buildItems(false)
                } else if (result is SuccessResult<*>) {
                    viewModel.eventState.value = result.data
                }
            }
            // This branch takes no ApiResult: each value must be an UpdateState and is stored in
            // the PendingUpdate's state.
            9 -> {
                val state = value as UpdateState
                (owner as PendingUpdate).state.set(state)
            }
            10 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as ForgotPasswordViewModel
                if (result is ErrorResult) {
                    viewModel.errorEvents.value = result.error.cause
                } else if (result is SuccessResult<*> || result is EmptyResult) {
                    viewModel.sentEvents.value = true
                }
            }
            11 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as SelviRaViewModel
                if (result is SuccessResult<*>) {
                    val tools = viewModel.tools
                    val consentList = result.data as ConsentOptions
                    // Consent items of type terms or privacy are dropped, and the rest become
                    // ToolItems in their original order.
                    val visibleItems = consentList.items.filter {
                        val type = it.type;
                        type != "terms" && type != "privacy"
                    }
                    tools.value = ArrayList(visibleItems.map {
                        ToolItem(it)
                    })
                } else if (result is ErrorResult) {
                    viewModel.error.value = result.error
                }
                viewModel.loading.value = false
            }
            12 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as PremiumViewModel
                if (result is ErrorResult) {
                    // The cause goes through ItemModel.toMessage before it is posted.
                    viewModel.errorData.postValue(ItemModel.toMessage(result.error.cause))
                } else if (result is SuccessResult<*>) {
                    viewModel.contentData.postValue(result.data)
                }
            }
            13 -> {
                val result = value as ApiResult<*>
                // An error is only logged and insuranceData stays unchanged; the owner is cast
                // only on success.
                if (result is ErrorResult) {
                    ErrorLogger.instance.logError(result.error.toString())
                } else if (result is SuccessResult<*>) {
                    val providers = result.data as List<*>
                    val viewModel = owner as TherapyViewModel
                    // The list is a header, one InsuranceProviderItem per provider in response
                    // order, and a closing TherapyInfoItem, so two providers give four entries.
                    val list = ArrayList<Any?>()
                    list.add(InsuranceHeaderItem(0x7f0a02d0))
                    list.addAll(providers.map {
                        InsuranceProviderItem(it as InsuranceProvider?)
                    })
                    list.add(TherapyInfoItem(0x7f0a029f))
                    viewModel.insuranceData.postValue(list)
                    AnalyticsLogger.log("get insurance providers")
                }
            }
            14 -> {
                val result = value as ApiResult<*>
                // Errors are ignored, and nothing is posted when the month has no days.
                if (result is SuccessResult<*>) {
                    val monthCalendar = result.data as MonthCalendar
                    val viewModel = owner as MonthsCalendarViewModel
                    val list = ArrayList<Any?>()
                    val days = monthCalendar.days
                    if (!days.isNullOrEmpty()) {
                        days.forEach {
                            day ->
                            val pendingMonths = viewModel.pendingMonths;
                            // Each day goes to the first DateItem in pendingMonths with the same
                            // date; days with no match are skipped.
                            val dateItem = pendingMonths.filterIsInstance<DateItem>().firstOrNull {
                                it.date == day.date
                            }
                            if (dateItem != null) {
                                dateItem.days = day.moods;

                                // The index is taken in pendingMonths itself, so it counts items
                                // of other types; two days that match one DateItem add its index
                                // twice.
                                list.add(pendingMonths.indexOf(dateItem))
                            }
                        }
                        // setValue requires the main thread, while branch 15 uses postValue.
                        viewModel.monthsLiveData.value = SelectedIndexes(list)
                    }
                }
            }
            15 -> {
                val result = value as ApiResult<*>
                if (result is SuccessResult<*>) {
                    val yearCalendar = result.data as YearCalendar
                    val viewModel = owner as YearsCalendarViewModel
                    val list = ArrayList<Any?>()
                    // Unlike branch 14, this branch posts even an empty index list, which is what
                    // a null months list yields.
                    yearCalendar.months?.forEach {
                        month ->
                        month.forEach {
                            day ->
                            val items = viewModel.items;
                            val daysItems = items.filterIsInstance<DaysItem>()
                            daysItems.forEach {
                                // For each matching DaysItem, the day's count becomes the mood
                                // level and the item's index in items is added once: three matched
                                // days in one DaysItem add a single index.
                                val calendarDay = it.days.firstOrNull {
                                    it.day == day.date
                                }
                                if (calendarDay != null) {
                                    val index = items.indexOf(it)
                                    if (!list.contains(index)) {
                                        list.add(index)
                                    }
                                    calendarDay.count = day.mood.level
                                }
                            }
                        }
                    }
                    viewModel.monthsLiveData.postValue(SelectedIndexes(list))
                }
            }
            16 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as JournalHistoryViewModel
                if (result is ErrorResult) {
                    // updateState always gets a list: an empty one with the error, or the fetched
                    // one with null.
                    viewModel.updateState(JournalEntryList(emptyList()), result.error)
                } else if (result is SuccessResult<*>) {
                    viewModel.updateState(result.data as JournalEntryList, null)
                }
            }
            17 -> {
                val result = value as ApiResult<*>
                // isReady is stored into isError. When it is true and a deeplink exists, the
                // deeplink goes into errorMessage, and liveData is set to true only while
                // isLoading holds.
                if (result is SuccessResult<*>) {
                    val generatedResult = result.data as GeneratedResult
                    val viewModel = owner as ResultGeneratorViewModel
                    viewModel.isError = generatedResult.isReady
                    if (viewModel.isError) {
                        val deeplink = generatedResult.deeplink
                        if (deeplink != null) {
                            viewModel.errorMessage = deeplink
                            if (viewModel.isLoading) {
                                viewModel.liveData.value = true
                            }
                        }
                    } else {
                        // When not ready, RetryRunnable(viewModel, 1) is scheduled through
                        // Analytics.postDelayed with a delay of 300L instead of updating now.
                        Analytics.postDelayed(
                            RetryRunnable(viewModel, 1),
                            300L
                        )
                    }
                }
            }
            18 -> {
                val result = value as ApiResult<*>
                if (result is SuccessResult<*>) {
                    val resultsSummary = result.data as ResultsSummary
                    val viewModel = owner as ResultsViewModel
                    viewModel.progress.value = resultsSummary.progressStatus
                    viewModel.days.value = resultsSummary.daysOverview
                    viewModel.results.value = resultsSummary.results
                    AnalyticsLogger.log("show results")
                }
            }
            19 -> {
                // The cast checks the type, but the result itself is unused: every result leads to
                // the same Cb.E_2.c call with the dispatcher.
                value as ApiResult<*>
                val viewModel = owner as AlviTecViewModel
                Cb.E_2.c(viewModel.dispatcher, null)
            }
            20 -> {
                val result = value as ApiResult<*>
                if (result is SuccessResult<*>) {
                    val resultsDetails = result.data as ResultsDetails
                    val viewModel = owner as InsightsViewModel
                    // Each ResultsDetails field is copied to its own field, and pageCount is
                    // always set to false.
                    viewModel.uiState = resultsDetails.state
                    viewModel.pages.value = resultsDetails.pages
                    viewModel.isLoading.value = resultsDetails.loading
                    viewModel.error.value = resultsDetails.error
                    viewModel.insights.value = resultsDetails.insights
                    viewModel.refreshState.value = resultsDetails.refresh
                    viewModel.clearState.value = resultsDetails.clear
                    viewModel.pageCount.value = false
                    AnalyticsLogger.log("result details")
                }
            }
            // For the FlowCollector owner, b0.j_2 and b0.i rethrow the throwable they carry,
            // b0.c_2 passes its value on to the owner, and G_2 throws IllegalStateException.
            21 -> {
                when (val state = value as F_2) {
                    is b0.j_2 -> throw state.a
                    is b0.i -> throw state.a
                    is b0.c_2 -> (owner as FlowCollector<Any?>).emit(state.a)
                    is G_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            22 -> {
                val result = value as ApiResult<*>
                // The String is shared only when letterText is set; otherwise the result is
                // dropped.
                if (result !is ErrorResult && result is SuccessResult<*>) {
                    val str = result.data as String
                    val viewModel = owner as CytaTixViewModel
                    val letterText = viewModel.letterText
                    if (letterText != null) {
                        viewModel.shareEvent.postValue(Pair(str, letterText))
                    }
                }
            }
            23 -> {
                val result = value as ApiResult<*>
                val liveData = (owner as LegalPageViewModel).liveData
                if (result is ErrorResult) {
                    // On error an empty string is posted instead of content, so observers still
                    // get an update.
                    liveData.postValue("")
                } else if (result is SuccessResult<*>) {
                    liveData.postValue((result.data as PolicyContent).content)
                }
            }
            24 -> {
                val result = value as ApiResult<*>
                if (result is SuccessResult<*>) {
                    val personalConfiguration = result.data as PersonalConfiguration
                    val viewModel = owner as MeldaRexViewModel
                    // The premium-access flag is stored in isLoading and becomes the second half
                    // of the pair.
                    viewModel.isLoading = personalConfiguration.getHasPremiumAccess()
                    val userViewModel = viewModel.user
                    // The token and flag pair is set only when the settings report Firebase
                    // tracking as enabled, and the settings must be a SettingsManager or the cast
                    // throws.
                    if ((userViewModel.settings as SettingsManager).isFirebaseTrackingEnabled()) {
                        viewModel.insightsLiveData.value = Pair(
                            (userViewModel.settings as SettingsManager).getAuthToken(),
                            viewModel.isLoading
                        )
                    }
                }
            }
            25 -> {
                val result = value as ApiResult<*>
                if (result is ErrorResult) {
                    ErrorLogger.instance.logMessage(result.error.cause)
                } else if (result is SuccessResult<*>) {
                    val onboardingViewModel = owner as OnboardingViewModel
                    onboardingViewModel.finishOnboarding()
                }
            }
            26 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as DiscoverViewModel
                // Every ApiResult, of any kind, is posted unchanged, so observers of courses
                // handle each kind themselves.
                viewModel.courses.postValue(result)
            }
            27 -> {
                val result = value as ApiResult<*>
                val viewModel = owner as ExercisePreviewViewModel2
                if (result is SuccessResult<*>) {
                    // A success replaces items with one ExerciseListItem per Exercise; any other
                    // result keeps the old items.
                    viewModel.items.value = (result.data as Iterable<Exercise>).map { item ->
                        ExerciseListItem(item)
                    }
                }
                viewModel.loading.value = false
            }
            else -> {
                // Any switchId not listed above, including negative ones, posts the raw result to
                // a CourseCategoryViewModel owner.
                val result = value as ApiResult<*>
                (owner as CourseCategoryViewModel).liveData.postValue(result)
            }
        }
    }
}
