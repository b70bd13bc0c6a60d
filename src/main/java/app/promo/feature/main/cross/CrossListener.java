package app.promo.feature.main.cross;

/** The host of the cross-promotion list, told of taps (CrossActivity.reportClick). */
public interface CrossListener {
}
