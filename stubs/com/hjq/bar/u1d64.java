// Stand-in for TitleBar's OnTitleBarListener under the obfuscated class name the project also imports.
package com.hjq.bar;

public interface u1d64 extends OnTitleBarListener {
}
