package audio.extractor;

import ea0.o_2;
import ea0.t_2;

/** {@link t_2} which provides a single {@link EventAggregator}. */
public final class DefaultExtractorsFactory implements t_2 {

  @Override
  public o_2[] createExtractors() {
    // Always exactly one extractor, and each call builds a new instance.
    return new o_2[] {
        new EventAggregator()
    };
  }
}
