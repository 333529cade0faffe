/*
 * Returns, on each invoke call, either the ViewModelStore or the default ViewModel creation extras
 * of an owner obtained by calling getValue() on the object given to the constructor. The kind
 * fixed at construction selects which of the two results comes back. The switch repeats the same
 * two bodies for kinds 0 to 28 and for the default branch. Nothing is cached here: every call
 * fetches the owner again, so the result reflects whatever getValue() returns at that moment.
 */
package app.clinic;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import hb.f_2;
import lambda.LambdaBase;
import viewmodel.EmptyCreationExtras;

import kotlin.jvm.functions.Function0;

// Even kinds yield the owner's ViewModelStore, odd kinds its default creation extras.
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    /**
     * Chooses the branch of invoke. Any int is accepted, and values outside 0 to 28, such as 29,
     * 30 or -1, all reach the default branch.
     */
    public final int kind;
    /**
     * Declared as Object but set only from the constructor's f_2 argument, so the casts back to
     * f_2 in invoke always succeed.
     */
    public final Object owner;

    /**
     * Stores its arguments without calling getValue(), so the owner is not resolved until invoke
     * runs.
     */
    public ViewModelStoreProvider(f_2 lazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    /**
     * Takes no arguments and returns either a ViewModelStore or a creation-extras value, so the
     * caller must cast according to the kind it chose.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Even kinds up to 28 take this body. The owner must not be null here, or calling
            // getViewModelStore throws NullPointerException.
            case 0:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            // Odd kinds take this body. An owner that lacks HasDefaultViewModelProviderFactory
            // gets EmptyCreationExtras.INSTANCE instead of failing, and so does a null owner,
            // because instanceof is false for null.
            case 1:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            // Kind 2 behaves exactly like kind 0. The repeated pairs differ only in the kind
            // number, so editing one body changes only the providers built with that number.
            case 2:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            // Kind 3 repeats kind 1. For example, an owner that implements the interface returns
            // its own getDefaultViewModelCreationExtras(), and anything else gets the shared empty
            // instance.
            case 3:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                return factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            // Kinds 4, 6 and so on through 28 all return the store of the owner object. Two
            // providers built from one f_2 argument with different even kinds yield the same store
            // whenever getValue() returns the same owner.
            case 6:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner storeOwner4 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
                return factoryOwner4 != null ? factoryOwner4.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            // Each odd case declares its own local variables; none of them carries over to another
            // case, since every branch returns at once.
            case 9:
                ViewModelStoreOwner storeOwner5 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = storeOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner5 : null;
                return factoryOwner5 != null ? factoryOwner5.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner storeOwner6 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = storeOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner6 : null;
                return factoryOwner6 != null ? factoryOwner6.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 12:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 13:
                ViewModelStoreOwner storeOwner7 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner7 = storeOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner7 : null;
                return factoryOwner7 != null ? factoryOwner7.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 14:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 15:
                ViewModelStoreOwner storeOwner8 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner8 = storeOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner8 : null;
                return factoryOwner8 != null ? factoryOwner8.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 16:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 17:
                ViewModelStoreOwner storeOwner9 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner9 = storeOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner9 : null;
                return factoryOwner9 != null ? factoryOwner9.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 18:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 19:
                ViewModelStoreOwner storeOwner10 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner10 = storeOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner10 : null;
                return factoryOwner10 != null ? factoryOwner10.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            // The store returned here is whatever the owner holds at call time; this class neither
            // creates nor clears it.
            case 20:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 21:
                ViewModelStoreOwner storeOwner11 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner11 = storeOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner11 : null;
                return factoryOwner11 != null ? factoryOwner11.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 22:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 23:
                ViewModelStoreOwner storeOwner12 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner12 = storeOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner12 : null;
                return factoryOwner12 != null ? factoryOwner12.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 24:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            // The ternary checks factoryOwner before use, so the null produced for a non-factory
            // owner never reaches getDefaultViewModelCreationExtras.
            case 25:
                ViewModelStoreOwner storeOwner13 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner13 = storeOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner13 : null;
                return factoryOwner13 != null ? factoryOwner13.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 26:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            case 27:
                ViewModelStoreOwner storeOwner14 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner14 = storeOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner14 : null;
                return factoryOwner14 != null ? factoryOwner14.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            // Kind 28 is the last even kind that maps to a store. The next even value, 30, falls
            // through to default and returns creation extras instead.
            case 28:
                return ((ViewModelStoreOwner) ((f_2) this.owner).getValue()).getViewModelStore();
            // Catches kind 29 and every kind not listed above, negative ones included, and returns
            // creation extras, with EmptyCreationExtras.INSTANCE for an owner without a default
            // factory.
            default:
                ViewModelStoreOwner storeOwner15 = (ViewModelStoreOwner) ((f_2) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner15 = storeOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner15 : null;
                return factoryOwner15 != null ? factoryOwner15.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
        }
    }
}
