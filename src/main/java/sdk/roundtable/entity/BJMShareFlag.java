/*
 * Six constants; each plain name has a matching _f variant.
 */
package sdk.roundtable.entity;

/**
 * The share targets a share call may offer.
 */
public enum BJMShareFlag {
	wx, wx_f, qq, qq_f, wb, wb_f
}
