/*
 * A generic result whose success and fail each take any number of untyped values.
 */
package sdk.roundtable.listener;

public interface ICommonCallBack {

	void success(Object... objs);

	void fail(Object... objs);
}
