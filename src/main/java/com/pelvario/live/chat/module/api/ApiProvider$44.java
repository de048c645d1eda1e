package com.pelvario.live.chat.module.api;

/**
 * This is a no-op completion action. The stream finishes without any side effect.
 */
class ApiProvider$44 implements io.reactivex.functions.Action {
    /**
     * Run the action.
     *
     * @throws Exception on error
     */
    @Override
    public void run() throws Exception {

    }

    public ApiProvider$44() {}
}
