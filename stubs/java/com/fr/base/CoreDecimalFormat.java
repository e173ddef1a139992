// Stand-in for the host platform's number format that keeps its pattern.
package com.fr.base;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public class CoreDecimalFormat extends Format {
    private final DecimalFormat format;
    private final String pattern;

    public CoreDecimalFormat() {
        this(new DecimalFormat(), "");
    }

    public CoreDecimalFormat(DecimalFormat format, String pattern) {
        this.format = format;
        this.pattern = pattern;
    }

    public String toPattern() {
        return pattern;
    }

    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        return format.format(obj, toAppendTo, pos);
    }

    @Override
    public Object parseObject(String source, ParsePosition pos) {
        return format.parseObject(source, pos);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoreDecimalFormat && pattern.equals(((CoreDecimalFormat) o).pattern);
    }

    @Override
    public int hashCode() {
        return pattern.hashCode();
    }
}
