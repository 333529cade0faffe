/*
 * Collects static one-line getters that each read one typed value from an Intent extra or a Bundle
 * entry, passing the expected class to the platform's class-checked lookup. A key with no entry
 * yields null. Parcelable lookups are declared to return Object and serializable ones
 * Serializable. ClinicArgumentProvider2 calls getClinicArgumentFromBundle only when SDK_INT is at
 * least 34, and uses an untyped lookup below that.
 */
package app.clinic;

import app.gallalix.Questions;

import app.dashboard.PromoCardList;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import partner.model.ClinicProvider;
import partner.model.InsuranceProvider;
import consent.ConsentOptions;
import app.support.UserToolIntent;
import app.alsavia.ModeArgument;
import app.gallalix.LandetroDayItem;
import app.gallalix.Question;
import app.gallalix.Feedback;
import app.assessment.ResultDisorder;
import app.assessment.ResultCytaTix;
import app.assessment.ResultFactor;

public abstract class ClinicExtras {

	public static Object getDay(Intent intent) {
		// Callers get Object back and have to cast it to LandetroDayItem themselves.
		return intent.getParcelableExtra("ARG_DAY", LandetroDayItem.class);
	}

	public static Object getMode(Intent intent) {
		return intent.getParcelableExtra("ARG_MODE", ModeArgument.class);
	}

	public static Object getQuestion(Intent intent) {
		return intent.getParcelableExtra("ARG_QUESTION", Question.class);
	}

	public static Object getRemoteInfo(Intent intent) {
		return intent.getParcelableExtra("ARGUMENT_REMOTE_INFO", PromoCardList.class);
	}

	/**
	 * This is only a cast: a value that is not an OnBackInvokedCallback throws ClassCastException,
	 * while null passes through as null.
	 */
	public static OnBackInvokedCallback toBackInvokedCallback(Object value) {
		return (OnBackInvokedCallback) value;
	}

	public static Serializable getRemoteConfig(Intent intent) {
		return intent.getSerializableExtra("remote_config", Serializable.class);
	}

	/**
	 * Reads the same "DATE_KEY" entry that getDateFromIntent reads, but from a Bundle; both expect
	 * a joda LocalDate.
	 */
	public static Serializable getDateArgument(Bundle bundle) {
		return bundle.getSerializable("DATE_KEY", LocalDate.class);
	}

	/**
	 * The key "ARGUMENT_CLINIC" has to match getClinicArgumentFromBundle and the untyped read in
	 * ClinicArgumentProvider2, which look up the same string.
	 */
	public static Object getClinicArgument(Intent intent) {
		return intent.getParcelableExtra("ARGUMENT_CLINIC", ClinicProvider.class);
	}

	public static Object getClinicArgumentFromBundle(Bundle bundle) {
		return bundle.getParcelable("ARGUMENT_CLINIC", ClinicProvider.class);
	}

	public static Serializable getUserToolIntent(Intent intent) {
		return intent.getSerializableExtra("user_tool_intent", UserToolIntent.class);
	}

	/**
	 * Keyed "SELECTED_DATE", which is a separate entry from "DATE_KEY" even though both hold a
	 * LocalDate.
	 */
	public static Serializable getSelectedDate(Bundle bundle) {
		return bundle.getSerializable("SELECTED_DATE", LocalDate.class);
	}

	public static Object getClientMessenger(Intent intent) {
		return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
	}

	public static Object getInsuranceProviderArgument(Bundle bundle) {
		return bundle.getParcelable("ARGUMENT_INSURANCE_PROVIDER", InsuranceProvider.class);
	}

	public static Serializable getDateFromIntent(Intent intent) {
		return intent.getSerializableExtra("DATE_KEY", LocalDate.class);
	}

	public static Object getConsentOptions(Intent intent) {
		return intent.getParcelableExtra("ARGUMENT_CONSENT_OPTIONS", ConsentOptions.class);
	}

	public static Object getDisorderArgument(Bundle bundle) {
		return bundle.getParcelable("ARGUMENT_DISORDER", ResultDisorder.class);
	}

	/**
	 * Unlike the "DATE_KEY" getters, this one expects a joda DateTime, which carries a time of
	 * day, under "ARG_DATE".
	 */
	public static Serializable getDateTime(Intent intent) {
		return intent.getSerializableExtra("ARG_DATE", DateTime.class);
	}

	public static Object getAnswersRequest(Intent intent) {
		return intent.getParcelableExtra("ANSWERS_REQUEST", Feedback.class);
	}

	public static Object getFactorArgument(Bundle bundle) {
		return bundle.getParcelable("ARGUMENT_FACTOR", ResultFactor.class);
	}

	public static Object getQuestions(Intent intent) {
		return intent.getParcelableExtra("ARG_QUESTIONS", Questions.class);
	}

	/**
	 * Reads the ResultCytaTix stored under "ARGUMENT_DOCTOR_LETTER", so whatever writes it must
	 * use that same key.
	 */
	public static Object getCytaTixArgument(Bundle bundle) {
		return bundle.getParcelable("ARGUMENT_DOCTOR_LETTER", ResultCytaTix.class);
	}
}
