/*
 * Holds two scroll callbacks; down prints a bottom-reached message and up does nothing.
 */
package hbw.net.com.work.utils;

public class TestOnScrollChanged  {

    public void down(){
        System.out.println("到底部");
    }

    public void up(){
    }
}
