/*
 * Mutable holder that groups one ResultController with three ResultActivity references in public
 * fields, with no logic of its own.
 */
package results;

import com.obrinex.ez.scanner.screens.result.ResultActivity;

import com.obrinex.ez.scanner.app.result.ResultController;

public final class ResultHolder {
    public ResultController controller;
    public ResultActivity firstActivity;
    public ResultActivity secondActivity;
    public ResultActivity thirdActivity;
}
