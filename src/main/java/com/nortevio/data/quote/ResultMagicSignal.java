/*
 * Wraps a list of MagicSignalData rows in the field Data.
 */
package com.nortevio.data.quote;

import java.util.List;

public class ResultMagicSignal {
    public List<MagicSignalData> Data;
}
