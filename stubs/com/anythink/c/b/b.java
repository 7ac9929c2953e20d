package com.anythink.c.b;

import com.anythink.core.b.a;
import com.anythink.core.b.j;

/**
 * Stand-in for the TopOn ad SDK's reward video listener: loaded, load failed, play start, play
 * end, play failed, closed, clicked and reward.
 */
public interface b {

    void a();

    void a(j adError);

    void a(a aTAdInfo);

    void b(a aTAdInfo);

    void a(j adError, a aTAdInfo);

    void c(a aTAdInfo);

    void d(a aTAdInfo);

    void e(a aTAdInfo);
}
