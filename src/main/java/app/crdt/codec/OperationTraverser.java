package app.crdt.codec;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Combines lists of CRDT values according to an {@link Op}: {@link #operation} applies the operation to two
 * lists, and {@link #maybeTraverse} combines two nullable values.
 */
public interface OperationTraverser {

    /**
     * Combines two nullable values with {@code f}; when one side is null the other one is returned.
     */
    <A> A maybeTraverse(A x, A y, Function2<? super A, ? super A, ? extends A> f);
    /**
     * Combines x and y under value. The concrete class of value decides whether elements are
     * paired or one whole list is chosen.
     */
    List<CRDTValue> operation(Op value, List<? extends CRDTValue> x, List<? extends CRDTValue> y);
}
