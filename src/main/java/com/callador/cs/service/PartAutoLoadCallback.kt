package com.callador.cs.service

// 不做任何处理的回调
internal val PartAutoLoadCallback: (Boolean) -> Unit = { }
