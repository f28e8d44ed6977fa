/*
 * Builder for CounterRecord messages that starts from the default instance and offers chained
 * setters for the id list and two counts. Every mutator first checks isBuilt; if a message has
 * already been built, it calls copyMessage and clears the flag before passing the current message
 * to the matching static CounterRecord method.
 */
package app.measurement.proto;

public final class CounterListBuilder extends AbstractBuilder<CounterRecord, CounterListBuilder>
        implements MessageLite {

  public CounterListBuilder() {
    super(CounterRecord.defaultInstance());
  }

  public final CounterListBuilder addAllIds(Iterable<? extends Long> iterable) {
    if (isBuilt) {
      // Clearing the flag right after the copy means a run of setter calls copies at most once
      // until the next build.
      copyMessage();
      isBuilt = false;
    }
    CounterRecord.addAllIds(message, iterable);
    return this;
  }

  public final CounterListBuilder clearIds() {
    if (isBuilt) {
      copyMessage();
      isBuilt = false;
    }
    CounterRecord.clearIds(message);
    return this;
  }

  public final CounterListBuilder setAllIds(Iterable<? extends Long> iterable) {
    if (isBuilt) {
      copyMessage();
      isBuilt = false;
    }
    CounterRecord.setAllIds(message, iterable);
    return this;
  }

  public final CounterListBuilder clearCounts() {
    if (isBuilt) {
      copyMessage();
      isBuilt = false;
    }
    CounterRecord.clearCounts(message);
    return this;
  }

  public final CounterListBuilder setFirstCount(int count) {
    if (isBuilt) {
      copyMessage();
      isBuilt = false;
    }
    CounterRecord.setFirstCount(message, count);
    return this;
  }

  public final CounterListBuilder setSecondCount(int count) {
    if (isBuilt) {
      copyMessage();
      isBuilt = false;
    }
    CounterRecord.setSecondCount(message, count);
    return this;
  }

  /**
   * The registry is ignored, so this builds the same default-based builder as the no-argument
   * constructor.
   */
  public CounterListBuilder(ExtensionRegistry extensionRegistry) {
    super(CounterRecord.defaultInstance());
  }
}
