package com.callador.cs.ui

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** 拍照工作线程。 */
internal val captureExecutorFactory: () -> ExecutorService = { Executors.newSingleThreadExecutor() }
