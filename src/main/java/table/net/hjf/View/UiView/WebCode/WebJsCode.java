/*
 * Declares an empty class with no fields or methods.
 */
package table.net.hjf.View.UiView.WebCode;

public class WebJsCode {
}
