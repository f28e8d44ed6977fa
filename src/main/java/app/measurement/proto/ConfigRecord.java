/*
 * An immutable record of two longs, a flag, four strings and a bundle, each stored exactly as
 * passed, with no checks.
 */
package app.measurement.proto;

import android.os.Bundle;

public final class ConfigRecord {
    public final long firstNumber;
    public final long secondNumber;
    public final boolean flag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * Only the reference is stored, so later changes the caller makes to the bundle show through
     * here.
     */
    public final Bundle bundle;
    public final String fourthText;

    public ConfigRecord(final long firstNumber, final long secondNumber, final boolean flag, final String firstText,
                        final String secondText, final String thirdText, final Bundle bundle, final String fourthText) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.bundle = bundle;
        this.fourthText = fourthText;
    }
}
