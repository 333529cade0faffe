/*
 * Base class for reactive operations: a subclass builds an Observable for a request, and execute()
 * runs it on a new background thread and delivers results on the Android main thread. With an
 * observer, the subscription is tracked so dispose() can cancel it; without one, the stream runs
 * untracked and its errors are only logged.
 */
package de.landetro.core.data;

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
   * Once disposed, this container immediately disposes any observer added later, so execute()
   * after dispose() delivers nothing to that observer.
   */
  private final CompositeDisposable disposables;

  protected UseCase() {
    disposables = new CompositeDisposable();
  }

  protected abstract Observable<T> buildUseCaseObservable(Q request);

  /**
   * Dispatches an execution of the use cases
   *
   * @param observer Observer on which the use case is subscribed
   */
  public void execute(DisposableObserver<T> observer, Q request) {
    Observable<T> observable = buildObservable(request, Schedulers.newThread());
    handleObservable(observer, observable);
  }

  private Observable<T> buildObservable(Q request, final Scheduler scheduler) {
    return this.buildUseCaseObservable(request)
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread());
  }

  private void handleObservable(DisposableObserver<T> observer,
      Observable<T> observable) {
    // A subscription made without an observer is not stored in disposables, so dispose() cannot
    // cancel it.
    if (observer == null) {
      subscribeWithoutObserver(observable);
    } else {
      addDisposable(observable.subscribeWith(observer));
    }
  }

  private void subscribeWithoutObserver(Observable<T> observable) {
    observable = attachErrorHandler(observable);
    observable.subscribe();
  }

  private void addDisposable(Disposable disposable) {
    Preconditions.checkNotNull(disposable);
    Preconditions.checkNotNull(disposables);
    this.disposables.add(disposable);
  }

  /**
   * Dispose from current {@link CompositeDisposable}.
   */
  public void dispose() {
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
  }

  /**
   * Catches erroneous workflows and logs them using Timber.
   *
   * @param observable {@link Observable}
   * @return {@link Observable<T>}
   */
  private Observable<T> attachErrorHandler(Observable<T> observable) {
    // Replacing the error with an empty stream makes the sequence complete. Otherwise the bare
    // subscribe() has no error handler, and RxJava reports the error as unhandled.
    return observable.onErrorResumeNext(throwable -> {
      Timber.e(throwable);
      return Observable.empty();
    });
  }
}
