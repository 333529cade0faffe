/*
 * Base class for operations whose stream is built by a subclass, subscribed on a new thread and
 * observed on the Android main thread. execute builds the stream through buildUseCaseObservable.
 * With an observer, the subscription is kept in a CompositeDisposable so that dispose can cancel
 * it. With a null observer, errors are logged and the subscription is not kept.
 */
package de.landetro.android.feature.common;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public abstract class UseCase<T, Q> {

  /**
   * Holds only subscriptions made with an observer. After dispose, CompositeDisposable disposes
   * anything added later straight away.
   */
  private final CompositeDisposable disposables;

  protected UseCase() {
    disposables = new CompositeDisposable();
  }

  /**
   * observer may be null, which picks the path without an observer; q is passed unchanged to
   * buildUseCaseObservable.
   */
  public void execute(DisposableObserver<T> observer, Q q) {
    final Observable<T> observable = buildObservable(q, Schedulers.newThread());
    handleObservable(observer, observable);
  }

  private Observable<T> buildObservable(Q q, Scheduler scheduler) {
    return buildUseCaseObservable(q)
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread());
  }

  private void handleObservable(DisposableObserver<T> observer,
      Observable<T> observable) {
    if (observer == null) {
      subscribeWithoutObserver(observable);
    } else {
      addDisposable(observable.subscribeWith(observer));
    }
  }

  private void subscribeWithoutObserver(Observable<T> observable) {
    // The returned Disposable is not kept, so dispose has no effect on this subscription.
    attachErrorHandler(observable).subscribe();
  }

  private void addDisposable(Disposable disposable) {
    Preconditions.checkNotNull(disposable);
    Preconditions.checkNotNull(disposables);
    disposables.add(disposable);
  }

  public void dispose() {
    // The check lets dispose be called more than once without harm.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
  }

  protected abstract Observable<T> buildUseCaseObservable(Q q);

  // Without an observer, errors are logged and the stream completes empty
  private Observable<T> attachErrorHandler(Observable<T> observable) {
    return observable.onErrorResumeNext(e -> {
      Timber.e(e);
      return Observable.empty();
    });
  }
}
