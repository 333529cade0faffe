/*
 * Binds the signup screen layout to typed fields. inflate builds the tree from
 * R.layout.activity_signup, can add it to a parent and hands it to bind. bind finds fourteen
 * required children by id in a fixed order and throws a NullPointerException naming the first
 * missing id. Only after every child is found does it cast the root to FrameLayout and build the
 * instance, whose final fields let callers reach the views without further lookups.
 */
package de.landetro.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.authorization.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.LoadingButton;
import de.landetro.common.view.widget.PasswordStrengthIndicator;

/**
 * One instance per inflated signup tree; all fields are final and set once by the private
 * constructor.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it to FrameLayout only after all child
   * lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final FontEditText email;

  @NonNull
  public final FontTextView emailErrorMessage;

  @NonNull
  public final FontButton handlePassword;

  @NonNull
  public final FontButton login;

  @NonNull
  public final SwitchCompat newsletterStatus;

  /**
   * Looked up by the id newsletter_text and newsletterTitle by newsletter_title; every other field
   * uses the same name as its id.
   */
  @NonNull
  public final FontTextView newsletterText;

  @NonNull
  public final FontTextView newsletterTitle;

  @NonNull
  public final LoadingButton next;

  @NonNull
  public final FontEditText password;

  @NonNull
  public final FontTextView passwordErrorMessage;

  @NonNull
  public final PasswordStrengthIndicator passwordStrengthIndicator;

  /**
   * Unlike changePasswordContainer in the new-password binding, this is a separate child found by
   * id, not the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so only bind creates instances, after it has checked every argument for null.
   */
  private ActivitySignupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout close,
      @NonNull AppCompatImageView closeIcon, @NonNull FontEditText email,
      @NonNull FontTextView emailErrorMessage, @NonNull FontButton handlePassword,
      @NonNull FontButton login, @NonNull SwitchCompat newsletterStatus,
      @NonNull FontTextView newsletterText, @NonNull FontTextView newsletterTitle,
      @NonNull LoadingButton next, @NonNull FontEditText password,
      @NonNull FontTextView passwordErrorMessage,
      @NonNull PasswordStrengthIndicator passwordStrengthIndicator, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.closeIcon = closeIcon;
    this.email = email;
    this.emailErrorMessage = emailErrorMessage;
    this.handlePassword = handlePassword;
    this.login = login;
    this.newsletterStatus = newsletterStatus;
    this.newsletterText = newsletterText;
    this.newsletterTitle = newsletterTitle;
    this.next = next;
    this.password = password;
    this.passwordErrorMessage = passwordErrorMessage;
    this.passwordStrengthIndicator = passwordStrengthIndicator;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to derive the root's layout params from, so the
    // root's layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below so that bind gets the inflated
    // root itself rather than the parent. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a search returns null the break carries
   * exactly that id to the error below.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups start with close; if close and email are both missing, only close is reported, and
      // fixing it reveals email on the next run.
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.email;
      FontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailErrorMessage;
      FontTextView emailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorMessage == null) {
        break missingId;
      }

      id = R.id.handlePassword;
      FontButton handlePassword = ViewBindings.findChildViewById(rootView, id);
      if (handlePassword == null) {
        break missingId;
      }

      id = R.id.login;
      FontButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.newsletterStatus;
      SwitchCompat newsletterStatus = ViewBindings.findChildViewById(rootView, id);
      if (newsletterStatus == null) {
        break missingId;
      }

      // Snake_case id feeding the camelCase field newsletterText; renaming either side breaks this
      // lookup.
      id = R.id.newsletter_text;
      FontTextView newsletterText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterText == null) {
        break missingId;
      }

      id = R.id.newsletter_title;
      FontTextView newsletterTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterTitle == null) {
        break missingId;
      }

      id = R.id.next;
      LoadingButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      FontEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordErrorMessage;
      FontTextView passwordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMessage == null) {
        break missingId;
      }

      id = R.id.passwordStrengthIndicator;
      PasswordStrengthIndicator passwordStrengthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthIndicator == null) {
        break missingId;
      }

      // Last check; a missing scrollView is reported only if all twelve earlier lookups succeeded.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new ActivitySignupBinding((FrameLayout) rootView, close, closeIcon, email,
          emailErrorMessage, handlePassword, login, newsletterStatus, newsletterText,
          newsletterTitle, next, password, passwordErrorMessage, passwordStrengthIndicator,
          scrollView);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
