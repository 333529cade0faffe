/*
 * Coroutine body that sets the player view model's controllerState to true and completes with
 * Unit; invoke() builds a fresh copy for each call, so the view model is shared but no step state
 * is.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagSetterCoroutine extends mb.i implements Function2 {
  public final PlayerViewModel viewModel;

  public FlagSetterCoroutine(PlayerViewModel viewModel, kb.a_2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object collector, Object continuation) {
    // The collector is cast to Fb.c_2 but not kept; create() copies only viewModel.
    return ((FlagSetterCoroutine) this.create((Fb.c_2) collector, (kb.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final kb.a_2 create(Object value, kb.a_2 continuation) {
    return new FlagSetterCoroutine(this.viewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    lb.a_2 suspended = lb.a_2.COROUTINE_SUSPENDED;
    hb.n_2.b(result);
    this.viewModel.controllerState.k(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
